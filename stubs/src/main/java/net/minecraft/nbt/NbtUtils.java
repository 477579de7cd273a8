// Stand-in for Minecraft.
package net.minecraft.nbt;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public final class NbtUtils {
	public static BlockState readBlockState(java.util.function.Function<ResourceLocation, Block> blocks, CompoundTag tag) {
		return blocks.apply(ResourceLocation.parse(tag.getString("Name"))).defaultBlockState();
	}
}
