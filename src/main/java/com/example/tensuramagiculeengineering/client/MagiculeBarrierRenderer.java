/*
 * Draws an active barrier's field as a ring of 32 quads at barrierRadius around the block centre,
 * with the lightning render type. Alpha fades from 60 at the base to 0 at two blocks up.
 * getRenderBoundingBox sizes the box by the same radius.
 */
package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.blockentity.*;
import com.example.tensuramagiculeengineering.config.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.phys.*;

/** Draws an active barrier's field: a translucent wall, two blocks high, around its radius. */
public class MagiculeBarrierRenderer implements BlockEntityRenderer<MagiculeMachineBlockEntity.Barrier> {

	public MagiculeBarrierRenderer(BlockEntityRendererProvider.Context context) {}

	@Override
	public void render(MagiculeMachineBlockEntity.Barrier be, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		if (!be.isActive()) return;
		VertexConsumer field = buffers.getBuffer(RenderType.lightning());
		float radius = (float) InfuserConfig.barrierRadius;
		for (int i = 0; i < 128; i++) { // 32 segments, four corners each
			// Four vertices make a quad. Corners 0 and 3 sit at angle step k = i/4 and corners 1
			// and 2 at k+1, each step being π/16. Corners 0 and 1 are at height 0, corners 2 and 3
			// at height 2. Example: i = 5 is quad 1's corner 1, at angle π/8 and height 0.
			double angle = Math.PI / 16 * (i / 4 + (i % 4 == 1 || i % 4 == 2 ? 1 : 0));
			field.addVertex(pose.last(), 0.5F + radius * (float) Math.cos(angle), i % 4 < 2 ? 0 : 2, 0.5F + radius * (float) Math.sin(angle))
					.setColor(80, 200, 255, i % 4 < 2 ? 60 : 0);
		}
	}

	public AABB getRenderBoundingBox(MagiculeMachineBlockEntity.Barrier be) { // cull by the field, not the block
		return new AABB(be.getBlockPos()).inflate(InfuserConfig.barrierRadius);
	}
}
