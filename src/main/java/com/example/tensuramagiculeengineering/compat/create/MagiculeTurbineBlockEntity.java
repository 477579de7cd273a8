/*
 * Holds a Magicule buffer that other stores can only fill, and on each server tick spends a
 * configured amount from it to decide whether the turbine runs. When running changes, Create's
 * updateGeneratedRotation is called, and it then reads getGeneratedSpeed and
 * calculateAddedStressCapacity for the new output. write saves the buffer and flag and read
 * restores them, and the client uses the restored flag for particles and goggle text.
 */
package com.example.tensuramagiculeengineering.compat.create;

import com.example.tensuramagiculeengineering.api.MagiculeStore;
import com.example.tensuramagiculeengineering.config.InfuserConfig;
import com.simibubi.create.content.kinetics.base.GeneratingKineticBlockEntity;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Turbine generator with a Magicule buffer. RPM, stress capacity and per-tick cost are read from
 * {@link InfuserConfig}; it generates {@link #getGeneratedSpeed} RPM only while the buffer can pay
 * the per-tick cost.
 */
public class MagiculeTurbineBlockEntity extends GeneratingKineticBlockEntity implements MagiculeStore {

    private double magicule;   // buffered Magicule
    private boolean running;

    public MagiculeTurbineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public MagiculeTurbineBlockEntity(BlockPos pos, BlockState state) {
        this(CreateCompat.TURBINE_BE.get(), pos, state);
    }

    @Override
    public void addBehaviours(List<BlockEntityBehaviour> behaviours) {}

    /** Magicule consumed per running tick (config). */
    public static double drawPerTick() {
        // Negative config values are clamped to 0. A zero draw lets the turbine run for free,
        // because any buffer covers it.
        return Math.max(0, InfuserConfig.turbineMagiculePerTick);
    }

    @Override
    public float getGeneratedSpeed() {
        return running ? (float) InfuserConfig.turbineSpeed : 0f;
    }

    /** Scale = stress capacity / speed, so full stress = configured capacity; no capacity below 1 RPM. */
    @Override
    public float calculateAddedStressCapacity() {
        // Example: turbineSpeed 16 and turbineStressCapacity 256 give 16 per RPM, which Create
        // scales by speed back to 256. A speed of 0.5 gives 0 capacity instead of a huge quotient.
        float speed = Math.abs((float) InfuserConfig.turbineSpeed);
        float cap = speed < 1f ? 0f : (float) (InfuserConfig.turbineStressCapacity / speed);
        this.lastCapacityProvided = cap;
        return cap;
    }

    /** Stress capacity currently provided: full configured capacity while running, 0 otherwise. */
    public double currentStress() {
        return running ? InfuserConfig.turbineStressCapacity : 0.0;
    }

    @Override
    public void tick() {
        super.tick();
        if (level == null) return;

        // The client never spends Magicule. It only acts on running, which arrives through read.
        if (level.isClientSide()) {
            if (running) spawnParticles();
            return;
        }

        double draw = drawPerTick();
        // A tick runs only if it can pay in full. With a draw of 2, a buffer of 5 runs for two
        // ticks (5 to 3 to 1) and stops on the third tick because 1 < 2.
        boolean canRun = magicule >= draw;
        if (canRun && draw > 0) {
            magicule -= draw;
            setChanged();
        }

        // Rotation is re-propagated only when the state changes, so a steadily running turbine
        // does not update the kinetic network every tick.
        if (canRun != running) {
            running = canRun;
            updateGeneratedRotation();
        }
    }

    /** Client: soul-fire flames near the top of the block, scattered around its center. */
    private void spawnParticles() {
        if (level == null) return;
        RandomSource rand = level.random;
        if (rand.nextInt(4) != 0) return; // roughly one tick in four
        // Flames rise slowly from 0.9 block height, within ±0.3 of the centre on X and Z.
        level.addParticle(ParticleTypes.SOUL_FIRE_FLAME,
                worldPosition.getX() + 0.5 + (rand.nextDouble() - 0.5) * 0.6,
                worldPosition.getY() + 0.9,
                worldPosition.getZ() + 0.5 + (rand.nextDouble() - 0.5) * 0.6,
                0.0, 0.01, 0.0);
    }

    // --- MagiculeStore (receive-only: Magicule can be pushed in, nothing can be extracted) ---
    @Override public double getMagicule() { return magicule; }
    @Override public double getCapacity() { return InfuserConfig.turbineBufferCapacity; }
    @Override public boolean canReceive() { return true; }
    @Override public boolean canExtract() { return false; }

    @Override
    public double receive(double amount, boolean simulate) {
        // A zero or negative amount returns 0 with no change. Otherwise the accepted amount is
        // capped by getSpace(), and simulate reports that amount without storing it.
        if (amount <= 0) return 0;
        double accepted = Math.min(amount, getSpace());
        if (accepted <= 0) return 0;
        if (!simulate) {
            magicule += accepted;
            setChanged();
        }
        return accepted;
    }

    @Override
    public double extract(double amount, boolean simulate) {
        // Always refuses, which matches canExtract() returning false.
        return 0;
    }

    @Override
    public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) {
        // Create's own kinetic lines come first, then the stress output with cost per tick, then
        // the stored amount. Numbers are rounded to whole values with thousands separators, and
        // the output line is aqua while running and red when stopped.
        super.addToGoggleTooltip(tooltip, isPlayerSneaking);
        tooltip.add(Component.literal("    ").append(
                Component.translatable("gui.tensura_magicule_engineering.turbine.title").withStyle(ChatFormatting.GRAY)));
        tooltip.add(Component.literal("    ").append(Component.translatable(
                "gui.tensura_magicule_engineering.turbine.output",
                String.format(Locale.ROOT, "%,.0f", currentStress()),
                String.format(Locale.ROOT, "%,.0f", drawPerTick()))
                .withStyle(running ? ChatFormatting.AQUA : ChatFormatting.RED)));
        tooltip.add(Component.literal("    ").append(Component.translatable(
                "gui.tensura_magicule_engineering.turbine.stored",
                String.format(Locale.ROOT, "%,.0f", magicule),
                String.format(Locale.ROOT, "%,.0f", getCapacity())).withStyle(ChatFormatting.GRAY)));
        return true;
    }

    @Override
    protected void write(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.write(compound, registries, clientPacket);
        // Running is saved along with the buffer, so a reloaded or synced turbine shows the right
        // state before its next server tick.
        compound.putDouble("Magicule", magicule);
        compound.putBoolean("Running", running);
    }

    @Override
    protected void read(CompoundTag compound, HolderLookup.Provider registries, boolean clientPacket) {
        super.read(compound, registries, clientPacket);
        magicule = compound.getDouble("Magicule");
        running = compound.getBoolean("Running");
    }
}
