// Stand-in for Minecraft.
package net.minecraft.world;
import net.minecraft.core.*;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
public class SimpleContainer implements Container {
	private final NonNullList<ItemStack> items;
	public SimpleContainer(int size) { items = NonNullList.withSize(size, ItemStack.EMPTY); }
	public int getContainerSize() { return items.size(); }
	public ItemStack getItem(int slot) { return items.get(slot); }
	public void setItem(int slot, ItemStack stack) { items.set(slot, stack); setChanged(); }
	public ListTag createTag(HolderLookup.Provider registries) {
		ListTag list = new ListTag();
		items.forEach(stack -> list.add(stack.save(registries)));
		return list;
	}
	public void fromTag(ListTag list, HolderLookup.Provider registries) {
		for (int i = 0; i < list.size(); i++) items.set(i, ItemStack.parseOptional(registries, list.getCompound(i)));
	}
}
