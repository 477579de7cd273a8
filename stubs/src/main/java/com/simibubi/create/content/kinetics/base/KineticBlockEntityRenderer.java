// Stand-in.
package com.simibubi.create.content.kinetics.base;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
public class KineticBlockEntityRenderer {
	static final Block SHAFT = new Block(Block.Properties.of());
	public static BlockState shaft(Direction.Axis axis) { return SHAFT.defaultBlockState(); }
	/**
	 * Always X here; Create reads the axis from the block state.
	 */
	public static Direction.Axis getRotationAxisOf(KineticBlockEntity be) { return Direction.Axis.X; }
	public static void renderRotatingKineticBlock(KineticBlockEntity be, BlockState state, PoseStack ms, VertexConsumer buffer, int light) {
		buffer.addVertex(ms.last(), 0, 0, 0);
	}
}
