/*
 * Declares the one block capability through which blocks expose a MagiculeStore, queried with a
 * Direction for the side.
 */
package com.example.tensuramagiculeengineering.registry;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.api.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.capabilities.*;

/** The Magicule capability: a sided block capability of {@link MagiculeStore}. */
public final class ModCapabilities {

	/**
	 * Named "magicule" in the mod's namespace; ModBlockEntities binds it to the machines.
	 */
	public static final BlockCapability<MagiculeStore, Direction> MAGICULE = BlockCapability.createSided(
			ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "magicule"), MagiculeStore.class);

	private ModCapabilities() {}
}
