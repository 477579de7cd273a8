// Stand-in.
package net.minecraft.world.item.crafting;
import com.google.gson.*;
import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
public class RecipeManager {
	Map<ResourceLocation, RecipeHolder<?>> recipes = new HashMap<>();
	public RecipeManager() {
		net.minecraft.Util.resources("data/[^/]+/recipe/[^/]+\\.json").forEach((path, text) -> {
			var json = JsonParser.parseString(text).getAsJsonObject();
			// Only shaped crafting recipes load here; Minecraft loads every type.
			if (!json.get("type").getAsString().equals("minecraft:crafting_shaped")) return;
			String[] parts = path.split("/");
			var pattern = json.getAsJsonArray("pattern");
			var ingredients = NonNullList.<Ingredient>create();
			for (var row : pattern) for (char c : row.getAsString().toCharArray()) {
				// Keys are read as one item; Minecraft also accepts tags.
				var key = json.getAsJsonObject("key").getAsJsonObject(String.valueOf(c));
				ingredients.add(Ingredient.of(key == null ? ItemStack.EMPTY : stack(key.get("item"), 1)));
			}
			var result = json.getAsJsonObject("result");
			recipes.put(ResourceLocation.fromNamespaceAndPath(parts[1], parts[3].replace(".json", "")), new RecipeHolder<>(new ShapedRecipe(pattern.get(0).getAsString().length(), pattern.size(), ingredients,
					stack(result.get("id"), result.has("count") ? result.get("count").getAsInt() : 1))));
		});
	}
	static ItemStack stack(JsonElement id, int count) { return new ItemStack(net.minecraft.core.registries.BuiltInRegistries.ITEM.get(ResourceLocation.parse(id.getAsString())), count); }
	public Optional<RecipeHolder<?>> byKey(ResourceLocation id) { return Optional.ofNullable(recipes.get(id)); }
}
