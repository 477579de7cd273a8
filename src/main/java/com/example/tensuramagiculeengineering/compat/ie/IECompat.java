package com.example.tensuramagiculeengineering.compat.ie;

import net.neoforged.bus.api.*;

/** Immersive Engineering compatibility: the Magicule Drills are not built yet, so it registers nothing. */
public final class IECompat {

	private IECompat() {}

	/**
	 * Takes the mod event bus but adds nothing to it.
	 */
	public static void register(IEventBus modEventBus) {}
}
