/*
 * Registers the mod's items: the Codex, which stacks to one; a block item for each block in
 * ModBlocks; and five plain items with default properties.
 */
package com.example.tensuramagiculeengineering.registry;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.item.*;

import java.util.*;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

/** The Codex, the plain materials, and a block item for every block of {@link ModBlocks}. */
public final class ModItems {

	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(TensuraMagiculeEngineering.MODID);

	public static final DeferredItem<MagiculeCodexItem> MAGICULE_CODEX = ITEMS.register("magicule_codex",
			() -> new MagiculeCodexItem(new Item.Properties().stacksTo(1)));
	/**
	 * The two conduit items are registered here so that they have fields; the loop below skips
	 * them to avoid registering the same name twice.
	 */
	public static final DeferredItem<BlockItem> MAGICULE_CONDUIT = ITEMS.registerSimpleBlockItem("magicule_conduit", ModBlocks.MAGICULE_CONDUIT);
	public static final DeferredItem<BlockItem> MAGISTEEL_CONDUIT = ITEMS.registerSimpleBlockItem("magisteel_conduit", ModBlocks.MAGISTEEL_CONDUIT);

	static {
		// Reading ModBlocks.BLOCKS initialises ModBlocks first, so all of its blocks are already
		// in the register when this loop runs.
		for (var block : ModBlocks.BLOCKS.getEntries()) {
			if (block != ModBlocks.MAGICULE_CONDUIT && block != ModBlocks.MAGISTEEL_CONDUIT) ITEMS.registerSimpleBlockItem(block.getId().getPath(), block);
		}
		for (String id : List.of("infused_low_quality_magic_crystal", "infused_medium_quality_magic_crystal",
				"infused_high_quality_magic_crystal", "infused_steel_ingot", "infused_precision_mechanism")) {
			ITEMS.registerSimpleItem(id);
		}
	}

	private ModItems() {}

	public static void register(IEventBus modEventBus) {
		ITEMS.register(modEventBus);
	}
}
