// Stand-in.
package com.simibubi.create.foundation.block;
import net.minecraft.world.level.block.entity.*;
public interface IBE<T extends BlockEntity> extends net.minecraft.world.level.block.EntityBlock {
	Class<T> getBlockEntityClass();
	BlockEntityType<? extends T> getBlockEntityType();
	default <S extends BlockEntity> BlockEntityTicker<S> getTicker(net.minecraft.world.level.Level level, net.minecraft.world.level.block.state.BlockState state, BlockEntityType<S> type) {
		// Casts every ticked entity to KineticBlockEntity; Create checks the class first.
		return (l, pos, s, be) -> ((com.simibubi.create.content.kinetics.base.KineticBlockEntity) be).tick();
	}
}
