// Stand-in: the axis is always X.
package com.simibubi.create.content.kinetics.base;
public abstract class HorizontalAxisKineticBlock extends net.minecraft.world.level.block.Block {
	public HorizontalAxisKineticBlock(Properties properties) { super(properties); }
}
