// Stand-in.
package com.mojang.blaze3d.vertex;
/**
 * Only two methods here; Minecraft's interface also sets UV, light and normals.
 */
public interface VertexConsumer {
	VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z);
	VertexConsumer setColor(int red, int green, int blue, int alpha);
}
