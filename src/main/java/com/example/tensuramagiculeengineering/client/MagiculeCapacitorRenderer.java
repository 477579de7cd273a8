/*
 * Draws a cyan quad on a formed port's north face, set just outside at z -0.001 to sit in front of
 * the face. Its height runs from 0.1 up to 0.1 + 0.8 × the fill fraction. Example: half full puts
 * the top at 0.5.
 */
package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.blockentity.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

/** Draws a formed port's charge: a glowing bar on its north face, as high as the port is full. */
public class MagiculeCapacitorRenderer implements BlockEntityRenderer<MagiculeMachineBlockEntity.CapacitorPort> {

	public MagiculeCapacitorRenderer(BlockEntityRendererProvider.Context context) {}

	@Override
	public void render(MagiculeMachineBlockEntity.CapacitorPort be, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		if (!be.isFormed()) return;
		// The fraction comes from the port's stored Magicule over its capacity, so an empty port
		// still shows a zero-height quad at 0.1.
		float top = 0.1F + 0.8F * (float) (be.getMagicule() / be.getCapacity());
		VertexConsumer bar = buffers.getBuffer(RenderType.lightning());
		for (float[] corner : new float[][] {{0.4F, 0.1F}, {0.6F, 0.1F}, {0.6F, top}, {0.4F, top}}) {
			bar.addVertex(pose.last(), corner[0], corner[1], -0.001F).setColor(68, 240, 255, 200);
		}
	}
}
