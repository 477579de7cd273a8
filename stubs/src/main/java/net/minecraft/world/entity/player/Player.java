// Stand-in for Minecraft.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
/** A player; opening a menu also opens its screen, as server and client are one here. */
public class Player extends net.minecraft.world.entity.Entity {
	private final Inventory inventory = new Inventory();
	public AbstractContainerMenu containerMenu;
	public Player(net.minecraft.world.level.Level level) { super(level); }
	public Inventory getInventory() { return inventory; }
	public ItemStack getItemInHand(InteractionHand hand) { return inventory.items.get(0); }
	public void openMenu(MenuProvider provider) {
		containerMenu = provider.createMenu(1, inventory, this);
		net.neoforged.neoforge.client.event.RegisterMenuScreensEvent.open(containerMenu, inventory, provider.getDisplayName());
	}
}
