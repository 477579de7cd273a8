package com.example.tensuramagiculeengineering.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

/** The capacitor cell's fill: a block state property the port keeps in step with its charge, and the cell's tint. */
public final class CapacitorFill {

	public static final int STEPS = 8;
	public static final IntegerProperty FILL = IntegerProperty.create("fill", 0, STEPS);

	private CapacitorFill() {}

	public static int of(double stored, double capacity) {
		// Clamped to STEPS when overfull. For example, 300 of 1,000 gives 0.3 * 8 = 2.4, truncated
		// to 2.
		return (int) (Math.min(1, stored / capacity) * STEPS);
	}

	public static int tint(BlockState state) {
		int fill = state.hasProperty(FILL) ? state.getValue(FILL) : 0;
		int colour = 0;
		for (int shift = 0; shift < 24; shift += 8) {
			int empty = 0x2A1B4D >> shift & 0xFF, full = 0x44F0FF >> shift & 0xFF;
			// Addition binds tighter than <<, so each channel is blended linearly from empty to
			// full before being shifted into place.
			colour |= empty + (full - empty) * fill / STEPS << shift;
		}
		return colour;
	}
}
