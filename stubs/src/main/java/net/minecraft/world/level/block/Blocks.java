// Stand-in for Minecraft.
package net.minecraft.world.level.block;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
public final class Blocks {
	public static final Block AIR = register("air"), IRON_BLOCK = register("iron_block"), REDSTONE_BLOCK = register("redstone_block");
	private static Block register(String name) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(Block.Properties.of()));
	}
}
