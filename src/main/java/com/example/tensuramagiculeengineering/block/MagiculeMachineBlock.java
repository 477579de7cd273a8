/*
 * Links a machine block to its block entity. newBlockEntity builds one from the supplied type,
 * which is read only at that point, so the type need not exist yet when the block is constructed.
 * getTicker gives the server a ticker that calls the machine's tick. useWithoutItem opens the
 * block entity's menu when it provides one.
 */
package com.example.tensuramagiculeengineering.block;

import com.example.tensuramagiculeengineering.blockentity.*;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/** A machine block: ticks its block entity on the server and opens its menu, if it has one, on use. */
public class MagiculeMachineBlock extends Block implements EntityBlock {

	private final Supplier<? extends BlockEntityType<?>> type;

	public MagiculeMachineBlock(Properties properties, Supplier<? extends BlockEntityType<?>> type) {
		super(properties);
		this.type = type;
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return type.get().create(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// The client gets no ticker, so machine state changes only on the server. A block entity
		// that is not a MagiculeMachineBlockEntity is left untouched.
		return level.isClientSide() ? null : (l, pos, s, be) -> {
			if (be instanceof MagiculeMachineBlockEntity machine) machine.tick();
		};
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		// A block entity without a menu passes, so other interactions can run. The menu opens only
		// on the server, while sidedSuccess reports success on both sides.
		if (!(level.getBlockEntity(pos) instanceof MenuProvider menu)) return InteractionResult.PASS;
		if (!level.isClientSide()) player.openMenu(menu);
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
