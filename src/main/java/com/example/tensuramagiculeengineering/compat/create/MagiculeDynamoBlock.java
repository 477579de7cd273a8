package com.example.tensuramagiculeengineering.compat.create;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Magicule Dynamo: not built yet, so a plain block with no kinetics and no block entity. */
public class MagiculeDynamoBlock extends Block {

    public MagiculeDynamoBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** The dynamo is one block tall for now, so every state is its lower half. */
    public static boolean isLower(BlockState state) {
        // Ignores the state, so callers that skip upper halves act on every dynamo state.
        return true;
    }
}
