package com.example.tensuramagiculeengineering.compat.create;

import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.block.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

import org.jetbrains.annotations.Nullable;

/**
 * Magicule Dynamo: a two-block-tall Create {@link HorizontalAxisKineticBlock}; placing the lower half, which holds the
 * block entity, sets the upper half above it.
 */
public class MagiculeDynamoBlock extends HorizontalAxisKineticBlock implements IBE<MagiculeDynamoBlockEntity> {

    public MagiculeDynamoBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.LOWER));
    }

    public static boolean isLower(BlockState state) {
        return state.getValue(BlockStateProperties.DOUBLE_BLOCK_HALF) == DoubleBlockHalf.LOWER;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        builder.add(BlockStateProperties.DOUBLE_BLOCK_HALF);
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        if (isLower(state) && level.getBlockState(pos.above()).isAir()) {
            level.setBlockAndUpdate(pos.above(), state.setValue(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER));
        }
    }

    @Override public Class<MagiculeDynamoBlockEntity> getBlockEntityClass() { return MagiculeDynamoBlockEntity.class; }
    @Override public BlockEntityType<? extends MagiculeDynamoBlockEntity> getBlockEntityType() { return CreateCompat.DYNAMO_BE.get(); }

    @Nullable @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return isLower(state) ? new MagiculeDynamoBlockEntity(pos, state) : null;
    }
}
