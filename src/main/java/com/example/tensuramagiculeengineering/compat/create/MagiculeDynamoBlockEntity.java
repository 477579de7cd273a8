package com.example.tensuramagiculeengineering.compat.create;

import com.example.tensuramagiculeengineering.api.*;
import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.config.*;
import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.foundation.blockEntity.behaviour.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.state.*;

/**
 * Dynamo with a Magicule buffer: takes rotation (a stress impact) and turns its speed into Magicule each tick,
 * {@code dynamoMagiculePerRpm} per RPM, pushing it into the conduits next to it.
 */
public class MagiculeDynamoBlockEntity extends KineticBlockEntity implements MagiculeStore {

    private double magicule;   // buffered Magicule

    public MagiculeDynamoBlockEntity(BlockPos pos, BlockState state) {
        super(CreateCompat.DYNAMO_BE.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {}

    @Override
    public float calculateStressApplied() {
        this.lastStressApplied = (float) InfuserConfig.dynamoStressImpact;
        return lastStressApplied;
    }

    @Override
    public void tick() {
        super.tick();
        if (level == null || level.isClientSide()) return;
        magicule += Math.min(Math.abs(getSpeed()) * InfuserConfig.dynamoMagiculePerRpm, getSpace());
        setChanged();
        MagiculeConduitBlock.push(level, worldPosition, this);
    }

    // --- MagiculeStore (extract-only: Magicule can be drawn out, nothing can be pushed in) ---
    @Override public double getMagicule() { return magicule; }
    @Override public double getCapacity() { return InfuserConfig.dynamoBufferCapacity; }
    @Override public boolean canReceive() { return false; }
    @Override public boolean canExtract() { return true; }

    @Override
    public double receive(double amount, boolean simulate) {
        return 0;
    }

    @Override
    public double extract(double amount, boolean simulate) {
        double given = Math.min(amount, magicule);
        if (!simulate) {
            magicule -= given;
            setChanged();
        }
        return given;
    }

    @Override
    protected void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(compound, registries, clientPacket);
        compound.putDouble("Magicule", magicule);
    }

    @Override
    protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(compound, registries, clientPacket);
        magicule = compound.getDouble("Magicule");
    }
}
