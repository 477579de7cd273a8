package com.example.tensuramagiculeengineering.compat.create.client;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.compat.create.*;
import com.mojang.blaze3d.vertex.*;
import com.simibubi.create.content.kinetics.base.*;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.client.*;

/** Renders a Create shaft spinning on the dynamo's axis, and the gem model in its upper half. */
public class MagiculeDynamoRenderer implements BlockEntityRenderer<MagiculeDynamoBlockEntity> {

    public static final ModelResourceLocation GEM = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "block/magicule_dynamo_gem"));

    public MagiculeDynamoRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void render(MagiculeDynamoBlockEntity be, float partialTicks, PoseStack ms,
                       MultiBufferSource buffer, int light, int overlay) {
        BlockState shaft = KineticBlockEntityRenderer.shaft(KineticBlockEntityRenderer.getRotationAxisOf(be));
        RenderType type = RenderTypeHelper.getEntityRenderType(ItemBlockRenderTypes.getChunkRenderType(shaft), false);
        KineticBlockEntityRenderer.renderRotatingKineticBlock(be, shaft, ms, buffer.getBuffer(type), light);
        ms.pushPose();
        ms.translate(0, 1, 0);
        Minecraft.getInstance().getBlockRenderer().getModelRenderer().renderModel(ms.last(), buffer.getBuffer(RenderType.solid()),
                be.getBlockState(), Minecraft.getInstance().getModelManager().getModel(GEM), 1F, 1F, 1F, light, overlay);
        ms.popPose();
    }
}
