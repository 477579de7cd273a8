package com.example.tensuramagiculeengineering.compat.ie;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.registry.*;
import blusunrize.immersiveengineering.api.multiblocks.*;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.registries.*;

/**
 * Immersive Engineering compatibility: the Magicule Drill and Magicule Deep Drill multiblocks, their master blocks and
 * items, and the master's block entity, which takes Forge Energy and is a Magicule store.
 */
public final class IECompat {

	private static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(TensuraMagiculeEngineering.MODID);
	private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(TensuraMagiculeEngineering.MODID);
	private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, TensuraMagiculeEngineering.MODID);

	public static final DeferredBlock<MagiculeMachineBlock> MAGICULE_DRILL = BLOCKS.register("magicule_drill",
			() -> new MagiculeMachineBlock(ModBlocks.metal().noOcclusion(), IECompat.DRILL_BE));
	public static final DeferredBlock<MagiculeMachineBlock> MAGICULE_DEEP_DRILL = BLOCKS.register("magicule_deep_drill",
			() -> new MagiculeMachineBlock(ModBlocks.metal().noOcclusion(), IECompat.DRILL_BE));
	public static final DeferredItem<BlockItem> MAGICULE_DRILL_ITEM = ITEMS.registerSimpleBlockItem("magicule_drill", MAGICULE_DRILL);
	public static final DeferredItem<BlockItem> MAGICULE_DEEP_DRILL_ITEM = ITEMS.registerSimpleBlockItem("magicule_deep_drill", MAGICULE_DEEP_DRILL);
	public static final Supplier<BlockEntityType<MagiculeDrillBlockEntity>> DRILL_BE = BLOCK_ENTITIES.register("magicule_drill",
			() -> BlockEntityType.Builder.of(MagiculeDrillBlockEntity::new, MAGICULE_DRILL.get(), MAGICULE_DEEP_DRILL.get()).build(null));

	public static final MagiculeDrillMultiblock DRILL = new MagiculeDrillMultiblock("magicule_drill", new BlockPos(3, 3, 3), MAGICULE_DRILL);
	public static final MagiculeDrillMultiblock DEEP_DRILL = new MagiculeDrillMultiblock("magicule_deep_drill", new BlockPos(3, 4, 3), MAGICULE_DEEP_DRILL);

	private IECompat() {}

	public static void register(IEventBus modEventBus) {
		BLOCKS.register(modEventBus);
		ITEMS.register(modEventBus);
		BLOCK_ENTITIES.register(modEventBus);
		modEventBus.addListener(IECompat::registerCapabilities);
		MultiblockHandler.registerMultiblock(DRILL);
		MultiblockHandler.registerMultiblock(DEEP_DRILL);
	}

	private static void registerCapabilities(RegisterCapabilitiesEvent event) {
		event.registerBlockEntity(ModCapabilities.MAGICULE, DRILL_BE.get(), (be, side) -> be);
		event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, DRILL_BE.get(), (be, side) -> be.energy);
	}
}
