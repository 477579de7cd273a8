package com.example.tensuramagiculeengineering.compat.ie.client;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.compat.ie.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;

/** Renders the drill head below the master, turning with the game time. */
public class MagiculeDrillRenderer implements BlockEntityRenderer<MagiculeDrillBlockEntity> {

	public static final ModelResourceLocation HEAD = ModelResourceLocation.standalone(
			ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "block/magicule_drill_head"));

	public MagiculeDrillRenderer(BlockEntityRendererProvider.Context context) {}

	@Override
	public void render(MagiculeDrillBlockEntity be, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
		pose.pushPose();
		pose.translate(0.5, -1, 0.5);
		pose.mulPose(Axis.YP.rotationDegrees((be.getLevel().getGameTime() + partialTick) * 6));
		pose.translate(-0.5, 0, -0.5);
		Minecraft.getInstance().getBlockRenderer().getModelRenderer().renderModel(pose.last(), buffers.getBuffer(RenderType.solid()),
				be.getBlockState(), Minecraft.getInstance().getModelManager().getModel(HEAD), 1F, 1F, 1F, light, overlay);
		pose.popPose();
	}
}
