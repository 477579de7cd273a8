/*
 * Connects content from the mod's registries to client-side presentation. Each handler runs when
 * the mod event bus fires its registration or setup event, reads the registry holders with get(),
 * and pairs them with a screen factory, a renderer constructor, a model set or a colour callback.
 * Create and Immersive Engineering work is handed to their client compat classes, and every such
 * call is guarded by its CompatMods flag. onClientSetup also installs the static opener that the
 * Codex item calls.
 */
package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.TensuraMagiculeEngineering;
import com.example.tensuramagiculeengineering.block.CapacitorFill;
import com.example.tensuramagiculeengineering.client.codex.CodexScreen;
import com.example.tensuramagiculeengineering.compat.CompatMods;
import com.example.tensuramagiculeengineering.compat.create.client.CreateClientCompat;
import com.example.tensuramagiculeengineering.compat.ie.client.IEClientCompat;
import com.example.tensuramagiculeengineering.item.MagiculeCodexItem;
import com.example.tensuramagiculeengineering.registry.ModBlockEntities;
import com.example.tensuramagiculeengineering.registry.ModBlocks;
import com.example.tensuramagiculeengineering.registry.ModItems;
import com.example.tensuramagiculeengineering.registry.ModMenus;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Mod-bus client wiring (menu screens, block-entity renderers, compat models, tints).
 *
 * <p>Only subscribed under {@code Dist.CLIENT}, so its client-only types are not loaded on the
 * physical server.</p>
 */
@EventBusSubscriber(modid = TensuraMagiculeEngineering.MODID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class ClientModEvents {

	/**
	 * Never instantiated; the subscriber annotation registers the static handlers directly.
	 */
	private ClientModEvents() {}

	/**
	 * Each menu type gets a factory that builds the matching screen from the menu, the player
	 * inventory and the title, so opening a menu of that type shows that screen.
	 */
	@SubscribeEvent
	public static void onRegisterScreens(RegisterMenuScreensEvent event) {
		event.register(ModMenus.MAGICULE_INFUSER.get(),
				(menu, inv, title) -> new MagiculeInfuserScreen(menu, inv, title));
		event.register(ModMenus.MAGICULE_EXTRACTOR.get(),
				(menu, inv, title) -> new MagiculeExtractorScreen(menu, inv, title));
		event.register(ModMenus.MAGICULE_CAPACITOR.get(),
				(menu, inv, title) -> new MagiculeCapacitorScreen(menu, inv, title));
		event.register(ModMenus.MAGICULE_REACTOR.get(),
				(menu, inv, title) -> new MagiculeReactorScreen(menu, inv, title));
	}

	/**
	 * The opener is set before the IE check, so the Codex still opens without Immersive
	 * Engineering. The lambda builds a new CodexScreen only when it is invoked.
	 */
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// Client-only hook: lets the common Magicule Codex item open the client Codex screen.
		MagiculeCodexItem.opener = () -> Minecraft.getInstance().setScreen(new CodexScreen());
		// The IE manual registration only runs when Immersive Engineering is present.
		if (!CompatMods.IMMERSIVE_ENGINEERING) return;
		// enqueueWork defers the manual registration to the main thread instead of running it
		// inside the parallel setup event.
		event.enqueueWork(IEClientCompat::registerManual);
	}

	/**
	 * The barrier and capacitor port renderers are always registered; compat renderers are added
	 * only when their mod's flag is set.
	 */
	@SubscribeEvent
	public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(ModBlockEntities.MAGICULE_BARRIER.get(), MagiculeBarrierRenderer::new);
		event.registerBlockEntityRenderer(ModBlockEntities.MAGICULE_CAPACITOR_PORT.get(), MagiculeCapacitorRenderer::new);
		if (CompatMods.CREATE) CreateClientCompat.registerRenderers(event);
		if (CompatMods.IMMERSIVE_ENGINEERING) IEClientCompat.registerRenderers(event);
	}

	/**
	 * Only compat content registers extra models here, so with neither mod loaded this handler
	 * does nothing.
	 */
	@SubscribeEvent
	public static void onRegisterAdditionalModels(ModelEvent.RegisterAdditional event) {
		if (CompatMods.CREATE) CreateClientCompat.registerModels(event);
		if (CompatMods.IMMERSIVE_ENGINEERING) IEClientCompat.registerModels(event);
	}

	/**
	 * The callbacks ignore level, position and tint index, so the colour depends only on the block
	 * state and is the same for every tinted face.
	 */
	@SubscribeEvent
	public static void onRegisterBlockColours(RegisterColorHandlersEvent.Block event) {
		// Conduits: tint derived from the block state.
		event.register((state, level, pos, idx) -> ConduitColours.tint(state),
				ModBlocks.MAGICULE_CONDUIT.get(), ModBlocks.MAGISTEEL_CONDUIT.get());
		// Capacitor Cell: tint derived from the block state's fill.
		event.register((state, level, pos, idx) -> CapacitorFill.tint(state), ModBlocks.MAGICULE_CAPACITOR_CELL.get());
	}

	/**
	 * The stack and tint index are ignored, so every conduit item stack shows the same colour.
	 */
	@SubscribeEvent
	public static void onRegisterItemColours(RegisterColorHandlersEvent.Item event) {
		// Conduit items use a single fixed tint.
		event.register((stack, idx) -> ConduitColours.itemTint(),
				ModItems.MAGICULE_CONDUIT.get(), ModItems.MAGISTEEL_CONDUIT.get());
	}
}
