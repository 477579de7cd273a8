// Stand-in.
package net.minecraft.world.item;
public class Items {
	public static final Item AIR = register("air"), IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot"), COPPER_INGOT = register("copper_ingot"),
			REDSTONE = register("redstone"), GLASS = register("glass"), AMETHYST_SHARD = register("amethyst_shard");
	static Item register(String name) { return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.ITEM, net.minecraft.resources.ResourceLocation.parse(name), new Item(new Item.Properties())); }
}
