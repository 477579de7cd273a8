// Stand-in.
package net.minecraft.world.item.crafting;
import net.minecraft.world.item.ItemStack;
public record Ingredient(ItemStack[] getItems) {
	public static Ingredient of(ItemStack... items) { return new Ingredient(java.util.Arrays.stream(items).filter(s -> !s.isEmpty()).toArray(ItemStack[]::new)); }
}
