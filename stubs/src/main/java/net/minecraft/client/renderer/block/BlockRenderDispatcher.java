// Stand-in.
package net.minecraft.client.renderer.block;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.BlockState;
public class BlockRenderDispatcher {
	public BlockRenderDispatcher getModelRenderer() { return this; }
	public void renderModel(PoseStack.Pose pose, VertexConsumer consumer, BlockState state, Object model, float red, float green, float blue, int light, int overlay) { consumer.addVertex(pose, 0, 0, 0); }
	public void renderSingleBlock(BlockState state, PoseStack pose, MultiBufferSource buffers, int light, int overlay) { buffers.getBuffer(RenderType.solid()).addVertex(pose.last(), 0, 0, 0); }
}
