/*
 * A dynamo renderer that draws nothing. Its GEM constant names a standalone model in this mod's
 * namespace, at block/magicule_dynamo_gem, for use where models are registered.
 */
package com.example.tensuramagiculeengineering.compat.create.client;

import com.example.tensuramagiculeengineering.TensuraMagiculeEngineering;
import com.example.tensuramagiculeengineering.compat.create.MagiculeDynamoBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;

/** Magicule Dynamo renderer: draws nothing until the dynamo is built; its gem model is registered already. */
public class MagiculeDynamoRenderer implements BlockEntityRenderer<MagiculeDynamoBlockEntity> {

    /**
     * A standalone location is not tied to a block state or item variant. Such a model loads only
     * when it is registered as an additional model.
     */
    public static final ModelResourceLocation GEM = ModelResourceLocation.standalone(
            ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "block/magicule_dynamo_gem"));

    public MagiculeDynamoRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void render(MagiculeDynamoBlockEntity be, float partialTicks, PoseStack ms, MultiBufferSource buffer, int light, int overlay) {}
}
