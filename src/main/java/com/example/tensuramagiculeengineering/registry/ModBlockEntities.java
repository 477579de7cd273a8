/*
 * Registers one block entity type per machine and exposes each one through the Magicule
 * capability. register must be called with the mod event bus: it attaches the deferred register
 * and adds the listener that binds each type to the capability once the types exist.
 */
package com.example.tensuramagiculeengineering.registry;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.blockentity.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.registries.*;

/** Block entity types of the machines, each exposed as a Magicule store. */
public final class ModBlockEntities {

	/**
	 * Deferred: the types are built only when the bus fires registration, after the blocks they
	 * list are registered.
	 */
	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, TensuraMagiculeEngineering.MODID);

	public static final Supplier<BlockEntityType<MagiculeMachineBlockEntity.Infuser>> MAGICULE_INFUSER =
			register("magicule_infuser", MagiculeMachineBlockEntity.Infuser::new, ModBlocks.MAGICULE_INFUSER);
	/**
	 * Both extractor blocks share this one type, so both get the same block entity class.
	 */
	public static final Supplier<BlockEntityType<MagiculeMachineBlockEntity.Extractor>> MAGICULE_EXTRACTOR =
			register("magicule_extractor", MagiculeMachineBlockEntity.Extractor::new, ModBlocks.MAGICULE_EXTRACTOR, ModBlocks.INFUSED_MAGICULE_EXTRACTOR);
	public static final Supplier<BlockEntityType<MagiculeMachineBlockEntity.CapacitorPort>> MAGICULE_CAPACITOR_PORT =
			register("magicule_capacitor_port", MagiculeMachineBlockEntity.CapacitorPort::new, ModBlocks.MAGICULE_CAPACITOR_PORT);
	public static final Supplier<BlockEntityType<MagiculeMachineBlockEntity.ReactorController>> REACTOR_CONTROLLER =
			register("reactor_controller", MagiculeMachineBlockEntity.ReactorController::new, ModBlocks.REACTOR_CONTROLLER);
	public static final Supplier<BlockEntityType<MagiculeMachineBlockEntity.ReactorPort>> REACTOR_PORT =
			register("reactor_port", MagiculeMachineBlockEntity.ReactorPort::new, ModBlocks.REACTOR_PORT);
	public static final Supplier<BlockEntityType<MagiculeMachineBlockEntity.Barrier>> MAGICULE_BARRIER =
			register("magicule_barrier", MagiculeMachineBlockEntity.Barrier::new, ModBlocks.MAGICULE_BARRIER);

	private ModBlockEntities() {}

	public static void register(IEventBus modEventBus) {
		BLOCK_ENTITIES.register(modEventBus);
		modEventBus.addListener(ModBlockEntities::registerCapabilities);
	}

	private static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The provider ignores the side and returns the block entity itself, so each of these
		// classes must be a MagiculeStore, and every face reaches the same store.
		event.registerBlockEntity(ModCapabilities.MAGICULE, MAGICULE_INFUSER.get(), (be, side) -> be);
		event.registerBlockEntity(ModCapabilities.MAGICULE, MAGICULE_EXTRACTOR.get(), (be, side) -> be);
		event.registerBlockEntity(ModCapabilities.MAGICULE, MAGICULE_CAPACITOR_PORT.get(), (be, side) -> be);
		event.registerBlockEntity(ModCapabilities.MAGICULE, REACTOR_CONTROLLER.get(), (be, side) -> be);
		// A reactor port holds no store of its own; every face hands out whatever its controller()
		// returns.
		event.registerBlockEntity(ModCapabilities.MAGICULE, REACTOR_PORT.get(), (be, side) -> be.controller());
		event.registerBlockEntity(ModCapabilities.MAGICULE, MAGICULE_BARRIER.get(), (be, side) -> be);
	}

	/**
	 * SafeVarargs lets the generic array of block suppliers be passed without a warning.
	 */
	@SafeVarargs
	private static <T extends BlockEntity> Supplier<BlockEntityType<T>> register(String name, BlockEntityType.BlockEntitySupplier<T> factory,
			Supplier<? extends Block>... blocks) {
		// The suppliers are resolved inside the registration lambda, by which time the blocks are
		// registered. build(null) passes no data-fixer type.
		return BLOCK_ENTITIES.register(name, () -> BlockEntityType.Builder.of(factory,
				Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new)).build(null));
	}
}
