// Stand-in.
package com.simibubi.create.content.kinetics.base;
public abstract class GeneratingKineticBlockEntity extends KineticBlockEntity {
	public GeneratingKineticBlockEntity(net.minecraft.world.level.block.entity.BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) { super(type, pos, state); }
	public float getGeneratedSpeed() { return 0; }
	/**
	 * Only copies the generated speed; Create also updates the kinetic network and stress.
	 */
	public void updateGeneratedRotation() { speed = getGeneratedSpeed(); calculateAddedStressCapacity(); }
}
