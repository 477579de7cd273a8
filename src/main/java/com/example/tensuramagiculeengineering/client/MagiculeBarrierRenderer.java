package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.blockentity.*;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;

/** Magicule Barrier renderer: draws nothing until the barrier is built. */
public class MagiculeBarrierRenderer implements BlockEntityRenderer<MagiculeBarrierBlockEntity> {

	public MagiculeBarrierRenderer(BlockEntityRendererProvider.Context context) {}

	@Override
	public void render(MagiculeBarrierBlockEntity be, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {}
}
