// Stand-in for Minecraft.
package net.minecraft.world.item;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public final class Items {
	public static final Item AIR = register("air"), IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot"),
			COPPER_INGOT = register("copper_ingot"), REDSTONE = register("redstone"), GLASS = register("glass"),
			AMETHYST_SHARD = register("amethyst_shard");
	private static Item register(String name) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(new Item.Properties()));
	}
}
