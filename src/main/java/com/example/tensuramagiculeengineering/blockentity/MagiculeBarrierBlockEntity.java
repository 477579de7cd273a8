package com.example.tensuramagiculeengineering.blockentity;

import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

/** Magicule Barrier: not built yet; an empty store that neither takes nor gives Magicule. */
public class MagiculeBarrierBlockEntity extends MagiculeMachineBlockEntity {

	public MagiculeBarrierBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.MAGICULE_BARRIER.get(), pos, state, 0);
	}

	@Override public void tick() {}
	@Override public double getCapacity() { return 0; }
	@Override public boolean canReceive() { return false; }
	@Override public boolean canExtract() { return false; }
}
