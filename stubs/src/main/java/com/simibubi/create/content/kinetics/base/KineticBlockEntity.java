// Stand-in.
package com.simibubi.create.content.kinetics.base;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.*;
public abstract class KineticBlockEntity extends BlockEntity {
	protected float speed, lastCapacityProvided;
	public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
	public abstract void addBehaviours(List<com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour> behaviours);
	/**
	 * Does nothing here, where Create's tick updates kinetic state and behaviours.
	 */
	public void tick() {}
	public float getSpeed() { return speed; }
	/**
	 * Always 0 here and lastCapacityProvided stays unset; Create reads the capacity from its
	 * config.
	 */
	public float calculateAddedStressCapacity() { return 0; }
	public boolean addToGoggleTooltip(List<net.minecraft.network.chat.Component> tooltip, boolean isPlayerSneaking) { return false; }
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { tag.putDouble("Speed", speed); }
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { speed = (float) tag.getDouble("Speed"); }
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { write(tag, registries, false); }
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, false); }
}
