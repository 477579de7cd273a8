// Stand-in.
package net.minecraft.world;
import net.minecraft.world.item.ItemStack;
public interface Container {
	ItemStack getItem(int slot);
	void setItem(int slot, ItemStack stack);
	default ItemStack removeItem(int slot, int count) { var taken = getItem(slot).split(count); setChanged(); return taken; }
	default void setChanged() {}
	/**
	 * Always true here; Minecraft leaves stillValid abstract.
	 */
	default boolean stillValid(net.minecraft.world.entity.player.Player player) { return true; }
}
