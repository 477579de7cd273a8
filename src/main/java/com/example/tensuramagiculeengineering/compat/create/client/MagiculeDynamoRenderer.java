package com.example.tensuramagiculeengineering.compat.create.client;

import com.example.tensuramagiculeengineering.TensuraMagiculeEngineering;
import com.example.tensuramagiculeengineering.compat.create.MagiculeDynamoBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.RenderTypeHelper;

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
