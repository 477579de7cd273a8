// Stand-in.
package com.simibubi.create.content.kinetics.base;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.*;
public abstract class HorizontalAxisKineticBlock extends Block {
	public HorizontalAxisKineticBlock(Properties properties) { super(properties); }
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(net.minecraft.world.level.block.state.properties.BlockStateProperties.HORIZONTAL_AXIS); }
}
