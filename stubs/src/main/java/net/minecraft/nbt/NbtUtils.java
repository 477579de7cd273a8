// Stand-in.
package net.minecraft.nbt;
import net.minecraft.resources.ResourceLocation;
public class NbtUtils {
	public static net.minecraft.world.level.block.state.BlockState readBlockState(java.util.function.Function<ResourceLocation, net.minecraft.world.level.block.Block> blocks, CompoundTag tag) {
		// Ignores Properties and gives the default state.
		return blocks.apply(ResourceLocation.parse(tag.getString("Name"))).defaultBlockState();
	}
}
