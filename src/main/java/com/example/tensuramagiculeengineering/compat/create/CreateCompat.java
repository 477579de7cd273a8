/*
 * Declares deferred registers for blocks, items and block entity types under one mod namespace,
 * fills each with a dynamo entry and a turbine entry, and attaches them to the mod event bus when
 * register is called. Each block entity type is built from its block's supplier, so it can only
 * resolve after that block exists. During capability registration, both block entity types answer
 * the Magicule capability with the block entity itself.
 */
package com.example.tensuramagiculeengineering.compat.create;

import com.example.tensuramagiculeengineering.registry.ModCapabilities;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Create compatibility: registers the Magicule Dynamo and Magicule Turbine blocks, their items and
 * block entities, and exposes both block entities as Magicule stores.
 */
public final class CreateCompat {

    public static final String CREATE = "create";

    private static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("tensura_magicule_engineering");
    private static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("tensura_magicule_engineering");
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "tensura_magicule_engineering");

    /**
     * Light level is chosen per state: states for which MagiculeDynamoBlock.isLower is true emit
     * 0, and all others emit 7.
     */
    public static final DeferredBlock<MagiculeDynamoBlock> MAGICULE_DYNAMO = BLOCKS.register(
            "magicule_dynamo", () -> new MagiculeDynamoBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .sound(SoundType.METAL)
                    .strength(3.0F, 8.0F)
                    .requiresCorrectToolForDrops()
                    .noOcclusion()
                    .lightLevel(s -> MagiculeDynamoBlock.isLower(s) ? 0 : 7)));

    public static final DeferredItem<BlockItem> MAGICULE_DYNAMO_ITEM =
            ITEMS.registerSimpleBlockItem("magicule_dynamo", MAGICULE_DYNAMO);

    /**
     * The factory calls MAGICULE_DYNAMO.get(), so this supplier must not be resolved before the
     * block register has filled that entry.
     */
    public static final Supplier<BlockEntityType<MagiculeDynamoBlockEntity>> DYNAMO_BE =
            BLOCK_ENTITIES.register("magicule_dynamo", () -> BlockEntityType.Builder
                    .of(MagiculeDynamoBlockEntity::new, MAGICULE_DYNAMO.get()).build(null));

    public static final DeferredBlock<MagiculeTurbineBlock> MAGICULE_TURBINE = BLOCKS.register(
            "magicule_turbine", () -> new MagiculeTurbineBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .sound(SoundType.METAL)
                    .strength(3.0F, 8.0F)
                    .requiresCorrectToolForDrops()
                    .noOcclusion()));

    public static final DeferredItem<BlockItem> MAGICULE_TURBINE_ITEM =
            ITEMS.registerSimpleBlockItem("magicule_turbine", MAGICULE_TURBINE);

    public static final Supplier<BlockEntityType<MagiculeTurbineBlockEntity>> TURBINE_BE =
            BLOCK_ENTITIES.register("magicule_turbine", () -> BlockEntityType.Builder
                    .of(MagiculeTurbineBlockEntity::new, MAGICULE_TURBINE.get()).build(null));

    private CreateCompat() {}

    /**
     * Must run with the mod event bus while the mod is being constructed. Without the three
     * register calls the deferred entries are never created, and get() on them cannot resolve.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
        ITEMS.register(modEventBus);
        BLOCK_ENTITIES.register(modEventBus);
        modEventBus.addListener(CreateCompat::registerCapabilities);
    }

    /**
     * The provider ignores the side, so the same store is exposed on every face and for a null
     * side. A neighbour receives into or extracts from the block entity directly.
     */
    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(ModCapabilities.MAGICULE, DYNAMO_BE.get(),
                (be, side) -> be);
        event.registerBlockEntity(ModCapabilities.MAGICULE, TURBINE_BE.get(),
                (be, side) -> be);
    }
}
