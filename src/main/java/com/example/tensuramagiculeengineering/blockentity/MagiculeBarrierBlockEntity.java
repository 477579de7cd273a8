package com.example.tensuramagiculeengineering.blockentity;

import com.example.tensuramagiculeengineering.config.*;
import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/** Barrier: while it can pay {@code barrierCostPerTick} it is active and pushes hostile mobs outwards, out of its radius. */
public class MagiculeBarrierBlockEntity extends MagiculeMachineBlockEntity {

	private boolean active;

	public MagiculeBarrierBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.MAGICULE_BARRIER.get(), pos, state, 0);
	}

	public boolean isActive() {
		return active;
	}

	@Override
	public void tick() {
		active = magicule >= InfuserConfig.barrierCostPerTick;
		if (!active) return;
		magicule -= InfuserConfig.barrierCostPerTick;
		setChanged();
		double radius = InfuserConfig.barrierRadius;
		for (Mob mob : level.getEntitiesOfClass(Mob.class, new AABB(worldPosition).inflate(radius), entity -> entity instanceof Enemy)) {
			double dx = mob.getX() - worldPosition.getX() - 0.5, dz = mob.getZ() - worldPosition.getZ() - 0.5;
			double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-3);
			if (distance >= radius) continue;
			double step = InfuserConfig.barrierPushPerTick / distance;
			mob.setPos(mob.getX() + (dx == 0 && dz == 0 ? InfuserConfig.barrierPushPerTick : dx * step), mob.getY(), mob.getZ() + dz * step);
		}
	}

	@Override public double getCapacity() { return InfuserConfig.barrierCapacity; }
	@Override public boolean canReceive() { return true; }
	@Override public boolean canExtract() { return false; }
}
