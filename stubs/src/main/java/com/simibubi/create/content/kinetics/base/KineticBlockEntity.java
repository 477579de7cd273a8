// Stand-in for Create.
package com.simibubi.create.content.kinetics.base;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
/** Turns at a speed in RPM, set by its kinetic network (here: by whoever calls {@link #setSpeed}). */
public abstract class KineticBlockEntity extends BlockEntity {
	protected float speed, lastStressApplied, lastCapacityProvided;
	public KineticBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
	public abstract void addBehaviours(List<com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour> behaviours);
	public void tick() {}
	public float getSpeed() { return speed; }
	public void setSpeed(float speed) { this.speed = speed; }
	public float calculateStressApplied() { return 0; }
	public float calculateAddedStressCapacity() { return 0; }
	public boolean addToGoggleTooltip(List<Component> tooltip, boolean isPlayerSneaking) { return false; }
	protected void write(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { tag.putDouble("Speed", speed); }
	protected void read(CompoundTag tag, HolderLookup.Provider registries, boolean clientPacket) { speed = (float) tag.getDouble("Speed"); }
	protected final void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) { write(tag, registries, false); }
	protected final void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) { read(tag, registries, false); }
}
