/*
 * Defines the turbine as a Create horizontal-axis kinetic block and ties it to its block entity
 * through IBE. Placement and rotation-axis handling come from Create, and the buffer and running
 * state live in MagiculeTurbineBlockEntity.
 */
package com.example.tensuramagiculeengineering.compat.create;

import com.simibubi.create.content.kinetics.base.HorizontalAxisKineticBlock;
import com.simibubi.create.foundation.block.IBE;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Magicule Turbine: a Create {@link HorizontalAxisKineticBlock} whose block entity generates
 * rotation while it has buffered Magicule.
 */
public class MagiculeTurbineBlock extends HorizontalAxisKineticBlock implements IBE<MagiculeTurbineBlockEntity> {

    public MagiculeTurbineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override public Class<MagiculeTurbineBlockEntity> getBlockEntityClass() { return MagiculeTurbineBlockEntity.class; }
    /**
     * Returns the type registered in CreateCompat, which cannot resolve until that registration
     * has run.
     */
    @Override public BlockEntityType<? extends MagiculeTurbineBlockEntity> getBlockEntityType() { return CreateCompat.TURBINE_BE.get(); }

    @Nullable @Override
    public MagiculeTurbineBlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MagiculeTurbineBlockEntity(pos, state);
    }
}
