package com.example.tensuramagiculeengineering.compat.ie.client;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.compat.ie.*;
import blusunrize.immersiveengineering.api.*;

import net.minecraft.resources.*;
import net.neoforged.neoforge.client.event.*;

/** Client-only IE compat: the drills' manual entries, renderer and extra model. */
public final class IEClientCompat {

	private IEClientCompat() {}

	public static void registerManual() {
		var manual = ManualHelper.getManual();
		var node = manual.getRoot().getOrCreateSubnode(ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "magicule_engineering"));
		manual.addEntry(node, ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "magicule_drill"));
		manual.addEntry(node, ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "magicule_deep_drill"));
	}

	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(IECompat.DRILL_BE.get(), MagiculeDrillRenderer::new);
	}

	public static void registerModels(ModelEvent.RegisterAdditional event) {
		event.register(MagiculeDrillRenderer.HEAD);
	}
}
