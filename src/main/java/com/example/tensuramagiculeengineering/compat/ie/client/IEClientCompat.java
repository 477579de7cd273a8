package com.example.tensuramagiculeengineering.compat.ie.client;

import net.neoforged.neoforge.client.event.*;

/** Client-only Immersive Engineering compatibility: empty until the Magicule Drills are built. */
public final class IEClientCompat {

	private IEClientCompat() {}

	/**
	 * All three hooks are empty, so calling them at their events has no effect.
	 */
	public static void registerManual() {}

	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {}

	public static void registerModels(ModelEvent.RegisterAdditional event) {}
}
