/*
 * Draws a Create shaft each frame on the turbine's rotation axis, which Create's kinetic renderer
 * spins according to the block entity's speed.
 */
package com.example.tensuramagiculeengineering.compat.create.client;

import com.example.tensuramagiculeengineering.compat.create.MagiculeTurbineBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.simibubi.create.content.kinetics.base.KineticBlockEntityRenderer;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.RenderTypeHelper;

/** Renders a Create shaft spinning on the turbine's rotation axis. */
public class MagiculeTurbineRenderer implements BlockEntityRenderer<MagiculeTurbineBlockEntity> {

    /**
     * Uses nothing from the context. All state comes from the block entity passed to render.
     */
    public MagiculeTurbineRenderer(BlockEntityRendererProvider.Context ctx) {}

    @Override
    public void render(MagiculeTurbineBlockEntity be, float partialTicks, PoseStack ms,
                       MultiBufferSource buffer, int light, int overlay) {
        BlockState shaft = KineticBlockEntityRenderer.shaft(KineticBlockEntityRenderer.getRotationAxisOf(be));
        // The shaft's chunk render type is converted to an entity render type, so its vertices go
        // into a buffer suited to block entity drawing.
        RenderType type = RenderTypeHelper.getEntityRenderType(ItemBlockRenderTypes.getChunkRenderType(shaft), false);
        KineticBlockEntityRenderer.renderRotatingKineticBlock(be, shaft, ms, buffer.getBuffer(type), light);
    }
}
