// Stand-in.
package net.minecraft.world;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
public class SimpleContainer implements Container {
	List<ItemStack> items;
	public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); setChanged(); }
	/**
	 * Saves every slot, empty ones too, by position; Minecraft's createTag skips empty stacks.
	 */
	public ListTag createTag(HolderLookup.Provider registries) { var list = new ListTag(); items.forEach(stack -> list.add(stack.save(registries))); return list; }
	public void fromTag(ListTag list, HolderLookup.Provider registries) { for (int i = 0; i < list.size(); i++) items.set(i, ItemStack.parseOptional(registries, list.getCompound(i))); }
}
