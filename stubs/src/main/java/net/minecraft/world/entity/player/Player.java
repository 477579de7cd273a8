// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
// Opening a menu also opens its screen, as server and client are one.
public class Player extends net.minecraft.world.entity.Entity {
	Inventory inventory = new Inventory();
	public Player(net.minecraft.world.level.Level level) { super(level); }
	/**
	 * The hand is ignored and slot 0 is always returned.
	 */
	public net.minecraft.world.item.ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(0); }
	public void openMenu(MenuProvider provider) { net.neoforged.neoforge.client.event.RegisterMenuScreensEvent.open(provider.createMenu(1, inventory, this), inventory, provider.getDisplayName()); }
}
