/*
 * Registers every block of the base mod through one deferred register. These are the machine
 * blocks, each tied to its block entity type; two conduits that differ only in the rate they are
 * handed; and plain blocks for the capacitor and reactor structures. Every block here starts from
 * either metal or glass properties, and metal is public for reuse elsewhere.
 */
package com.example.tensuramagiculeengineering.registry;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.config.*;

import java.util.function.*;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

/** Every block of the base mod: the machines, the conduits, and the capacitor and reactor parts. */
public final class ModBlocks {

	/**
	 * ModItems reads this register's entries to give each block an item.
	 */
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(TensuraMagiculeEngineering.MODID);

	/**
	 * The type is fetched inside a lambda because ModBlockEntities reads these fields while it
	 * initialises. Reading its fields here directly would tie the two static initialisers into a
	 * loop.
	 */
	public static final DeferredBlock<MagiculeMachineBlock> MAGICULE_INFUSER = machine("magicule_infuser", () -> ModBlockEntities.MAGICULE_INFUSER.get());
	public static final DeferredBlock<MagiculeMachineBlock> MAGICULE_EXTRACTOR = machine("magicule_extractor", () -> ModBlockEntities.MAGICULE_EXTRACTOR.get());
	/**
	 * Reuses the extractor's type; ModBlockEntities lists both extractor blocks for it.
	 */
	public static final DeferredBlock<MagiculeMachineBlock> INFUSED_MAGICULE_EXTRACTOR = machine("infused_magicule_extractor", () -> ModBlockEntities.MAGICULE_EXTRACTOR.get());
	public static final DeferredBlock<MagiculeConduitBlock> MAGICULE_CONDUIT = BLOCKS.register("magicule_conduit",
			() -> new MagiculeConduitBlock(metal().noOcclusion(), () -> InfuserConfig.conduitRate));
	public static final DeferredBlock<MagiculeConduitBlock> MAGISTEEL_CONDUIT = BLOCKS.register("magisteel_conduit",
			() -> new MagiculeConduitBlock(metal().noOcclusion(), () -> InfuserConfig.magisteelConduitRate));
	public static final DeferredBlock<Block> MAGICULE_CAPACITOR_CASING = BLOCKS.register("magicule_capacitor_casing", () -> new Block(metal()));
	public static final DeferredBlock<Block> MAGICULE_CAPACITOR_GLASS = BLOCKS.register("magicule_capacitor_glass", () -> new Block(glass()));
	/**
	 * An anonymous subclass adds CapacitorFill.FILL to the cell's states; everything else about it
	 * is plain glass.
	 */
	public static final DeferredBlock<Block> MAGICULE_CAPACITOR_CELL = BLOCKS.register("magicule_capacitor_cell", () -> new Block(glass()) {
		@Override
		protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
			builder.add(CapacitorFill.FILL);
		}
	});
	public static final DeferredBlock<MagiculeMachineBlock> MAGICULE_CAPACITOR_PORT = machine("magicule_capacitor_port", () -> ModBlockEntities.MAGICULE_CAPACITOR_PORT.get());
	public static final DeferredBlock<Block> REACTOR_CASING = BLOCKS.register("reactor_casing", () -> new Block(metal()));
	public static final DeferredBlock<Block> REACTOR_GLASS = BLOCKS.register("reactor_glass", () -> new Block(glass()));
	public static final DeferredBlock<MagiculeMachineBlock> REACTOR_PORT = machine("reactor_port", () -> ModBlockEntities.REACTOR_PORT.get());
	public static final DeferredBlock<MagiculeMachineBlock> REACTOR_CONTROLLER = machine("reactor_controller", () -> ModBlockEntities.REACTOR_CONTROLLER.get());
	/**
	 * Emits light level 10 in every state.
	 */
	public static final DeferredBlock<Block> RESONANCE_COIL = BLOCKS.register("resonance_coil", () -> new Block(metal().lightLevel(state -> 10)));
	public static final DeferredBlock<MagiculeMachineBlock> MAGICULE_BARRIER = machine("magicule_barrier", () -> ModBlockEntities.MAGICULE_BARRIER.get());

	private ModBlocks() {}

	public static void register(IEventBus modEventBus) {
		BLOCKS.register(modEventBus);
	}

	/**
	 * Every machine is a MagiculeMachineBlock with metal properties; only the name and the block
	 * entity type differ.
	 */
	private static DeferredBlock<MagiculeMachineBlock> machine(String name, Supplier<? extends BlockEntityType<?>> type) {
		return BLOCKS.register(name, () -> new MagiculeMachineBlock(metal(), type));
	}

	public static BlockBehaviour.Properties metal() {
		// Hardness 3 and blast resistance 8, and the block drops nothing unless mined with the
		// right tool.
		return BlockBehaviour.Properties.of().mapColor(MapColor.METAL).sound(SoundType.METAL).strength(3.0F, 8.0F).requiresCorrectToolForDrops();
	}

	private static BlockBehaviour.Properties glass() {
		// strength(1.5F) sets both hardness and resistance. noOcclusion keeps neighbouring faces
		// from being culled against it.
		return BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1.5F).noOcclusion();
	}
}
