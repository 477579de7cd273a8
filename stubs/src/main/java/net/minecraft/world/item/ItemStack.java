// Stand-in.
package net.minecraft.world.item;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
	Item item;
	int count;
	public ItemStack(ItemLike item) { this(item, 1); }
	public ItemStack(ItemLike item, int count) { this.item = item.asItem(); this.count = count; }
	public boolean isEmpty() { return item == Items.AIR || count <= 0; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item other) { return getItem() == other; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int n) { count += n; }
	public void shrink(int n) { count -= n; }
	/**
	 * Fixed at 64 here, not the item's own limit.
	 */
	public int getMaxStackSize() { return 64; }
	public ItemStack copy() { return new ItemStack(item, count); }
	public ItemStack split(int n) { int taken = Math.min(n, getCount()); shrink(taken); return new ItemStack(getItem(), taken); }
	public Component getHoverName() { return Component.translatable(getItem().getDescriptionId()); }
	/**
	 * Empty stacks are saved too, as air with count 0; Minecraft refuses to encode them.
	 */
	public CompoundTag save(HolderLookup.Provider registries) {
		var tag = new CompoundTag();
		tag.putString("id", BuiltInRegistries.ITEM.getKey(getItem()).toString());
		tag.putInt("count", getCount());
		return tag;
	}
	public static ItemStack parseOptional(HolderLookup.Provider registries, CompoundTag tag) {
		return new ItemStack(BuiltInRegistries.ITEM.get(net.minecraft.resources.ResourceLocation.parse(tag.getString("id"))), tag.getInt("count"));
	}
}
