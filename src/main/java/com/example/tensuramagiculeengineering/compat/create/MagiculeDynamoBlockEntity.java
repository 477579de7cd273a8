package com.example.tensuramagiculeengineering.compat.create;

import com.example.tensuramagiculeengineering.blockentity.MagiculeMachineBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** Magicule Dynamo: not built yet; an empty store that neither takes nor gives Magicule. */
public class MagiculeDynamoBlockEntity extends MagiculeMachineBlockEntity {

    public MagiculeDynamoBlockEntity(BlockPos pos, BlockState state) {
        super(CreateCompat.DYNAMO_BE.get(), pos, state, 0);
    }

    @Override public void tick() {}
    /**
     * Capacity 0 keeps getSpace at 0, and with both flags false receive and extract move nothing.
     */
    @Override public double getCapacity() { return 0; }
    @Override public boolean canReceive() { return false; }
    @Override public boolean canExtract() { return false; }
}
