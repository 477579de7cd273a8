// Stand-in.
package net.minecraft.world.item;
public class CreativeModeTab {
	public static Builder builder() { return new Builder(); }
	public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
	public interface ItemDisplayParameters {}
	public interface Output {
		void accept(ItemStack stack);
		void accept(net.minecraft.world.level.ItemLike item);
	}
	/**
	 * Every builder method ignores its argument here, so title, icon and items are dropped.
	 */
	public static class Builder {
		public Builder title(net.minecraft.network.chat.Component title) { return this; }
		public Builder icon(java.util.function.Supplier<ItemStack> icon) { return this; }
		public Builder displayItems(DisplayItemsGenerator generator) { return this; }
		public CreativeModeTab build() { return new CreativeModeTab(); }
	}
}
