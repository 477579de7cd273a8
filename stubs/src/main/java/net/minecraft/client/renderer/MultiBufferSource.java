// Stand-in.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.vertex.*;
public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);
	class BufferSource implements MultiBufferSource, VertexConsumer {
		public int vertices;
		/**
		 * Returns itself for every render type and only counts vertices.
		 */
		public VertexConsumer getBuffer(RenderType type) { return this; }
		public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) { vertices++; return this; }
		public VertexConsumer setColor(int red, int green, int blue, int alpha) { return this; }
		public void endBatch() {}
	}
}
