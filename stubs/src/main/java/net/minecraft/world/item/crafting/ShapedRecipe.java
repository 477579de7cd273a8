// Stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.core.*;
import net.minecraft.world.item.ItemStack;
public record ShapedRecipe(int getWidth, int getHeight, NonNullList<Ingredient> getIngredients, ItemStack result) implements Recipe<Object> {
	public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
}
