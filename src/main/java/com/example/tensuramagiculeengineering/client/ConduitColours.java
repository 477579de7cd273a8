package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.world.level.block.state.*;

/** Conduit tints: each conduit kind has its colour; the conduit items share one. */
public final class ConduitColours {

	private ConduitColours() {}

	public static int tint(BlockState state) {
		// Magisteel conduits get their own colour; every other block gets the second.
		return state.is(ModBlocks.MAGISTEEL_CONDUIT.get()) ? 0xB05CFF : 0x4FB7FF;
	}

	public static int itemTint() {
		return 0x7FD8FF;
	}
}
