// Stand-in.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.BlockState;
public class BlockRenderDispatcher {
	/**
	 * Adds one vertex instead of the block's model.
	 */
	public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay) { buffers.getBuffer(RenderType.solid()).addVertex(pose.last(), 0, 0, 0); }
}
