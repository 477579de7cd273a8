// Stand-in.
package net.minecraft.world.item.crafting;
public interface Recipe<T> {
	net.minecraft.core.NonNullList<Ingredient> getIngredients();
	net.minecraft.world.item.ItemStack getResultItem(net.minecraft.core.HolderLookup.Provider registries);
}
