package com.example.tensuramagiculeengineering.compat.ie;

import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.blockentity.*;
import com.example.tensuramagiculeengineering.config.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.energy.*;

/**
 * The formed drill's master: each tick it turns up to {@code drillEnergyPerTick} of its Forge Energy into Magicule at
 * its drill's rate (the deep drill's is better), and pushes its buffer out through the conduits next to it.
 */
public class MagiculeDrillBlockEntity extends MagiculeMachineBlockEntity {

	public final EnergyStorage energy = new EnergyStorage(20 * (int) InfuserConfig.drillEnergyPerTick);
	boolean formed;

	public MagiculeDrillBlockEntity(BlockPos pos, BlockState state) {
		super(IECompat.DRILL_BE.get(), pos, state, 0);
	}

	@Override
	public void tick() {
		double rate = getBlockState().is(IECompat.MAGICULE_DEEP_DRILL.get()) ? InfuserConfig.deepDrillMagiculePerEnergy : InfuserConfig.drillMagiculePerEnergy;
		if (formed) {
			magicule += rate * energy.extractEnergy((int) Math.min(InfuserConfig.drillEnergyPerTick, getSpace() / rate), false);
			setChanged();
		}
		MagiculeConduitBlock.push(level, worldPosition, this);
	}

	@Override public double getCapacity() { return InfuserConfig.drillBufferCapacity; }
	@Override public boolean canReceive() { return false; }
	@Override public boolean canExtract() { return true; }

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.putInt("Energy", energy.getEnergyStored());
		tag.putBoolean("Formed", formed);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		energy.receiveEnergy(tag.getInt("Energy"), false);
		formed = tag.getBoolean("Formed");
	}
}
