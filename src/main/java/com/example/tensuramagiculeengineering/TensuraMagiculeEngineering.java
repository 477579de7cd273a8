package com.example.tensuramagiculeengineering;

import com.example.tensuramagiculeengineering.compat.CompatMods;
import com.example.tensuramagiculeengineering.compat.TensuraMagicule;
import com.example.tensuramagiculeengineering.compat.create.CreateCompat;
import com.example.tensuramagiculeengineering.compat.ie.IECompat;
import com.example.tensuramagiculeengineering.config.InfuserConfig;
import com.example.tensuramagiculeengineering.recipe.ExtractionRegistry;
import com.example.tensuramagiculeengineering.recipe.InfusionRecipeManager;
import com.example.tensuramagiculeengineering.registry.ModBlockEntities;
import com.example.tensuramagiculeengineering.registry.ModBlocks;
import com.example.tensuramagiculeengineering.registry.ModCreativeTabs;
import com.example.tensuramagiculeengineering.registry.ModItems;
import com.example.tensuramagiculeengineering.registry.ModMenus;
import com.example.tensuramagiculeengineering.registry.ModSounds;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

/**
 * Tensura Magicule Engineering — mod entrypoint.
 *
 * <ul>
 *   <li>Register all {@code DeferredRegister} holders (blocks, items, block entities, menus, tabs,
 *       sounds) onto the mod event bus.</li>
 *   <li>Conditionally register compatibility content for Create / Immersive Engineering, gated by
 *       {@link CompatMods}.</li>
 *   <li>Run common setup on {@link FMLCommonSetupEvent} via {@link #commonSetup}.</li>
 * </ul>
 */
@Mod(TensuraMagiculeEngineering.MODID)
public class TensuraMagiculeEngineering {
    /** Mod id used everywhere (models, translations, recipes). */
    public static final String MODID = "tensura_magicule_engineering";

    /** Shared logger for the mod. */
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Registers every DeferredRegister on the mod bus during construction. That call has to happen
     * before the registry events fire, so it cannot move into a later lifecycle event.
     */
    public TensuraMagiculeEngineering(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenus.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ModSounds.register(modEventBus);

        // Optional Create compatibility. The Create-typed classes are only loaded when the mod is
        // present, so the jar runs without Create.
        if (CompatMods.CREATE) {
            CreateCompat.register(modEventBus);
        } else {
            LOGGER.info("Create is not installed; the Magicule Dynamo is disabled.");
        }

        // Optional Immersive Engineering compatibility — the magicule drills. Same gating: the
        // IE classes only load when IE is present.
        if (CompatMods.IMMERSIVE_ENGINEERING) {
            IECompat.register(modEventBus);
        } else {
            LOGGER.info("Immersive Engineering is not installed; the Magicule Drills are disabled.");
        }

        // Only the listener is added here. commonSetup runs later, once the registries are
        // populated.
        modEventBus.addListener(this::commonSetup);

        LOGGER.info("Tensura Magicule Engineering loading...");
    }

    /**
     * Common setup: initialise the Tensura Magicule compat, then load the infuser config and the
     * recipe registries.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        // All the steps below run in sequence inside this one queued task, so each step sees the
        // results of the ones before it.
        event.enqueueWork(() -> {
            // Runs before the config and recipe loads within the same task.
            TensuraMagicule.init();
            // Migrate the legacy config directory before the config is loaded.
            InfuserConfig.migrateLegacyDir();
            InfuserConfig.loadOrCreate();
            // Queued via enqueueWork so these run on the main thread, not the parallel mod-loading thread.
            InfusionRecipeManager.reload();
            // Reload runs once at common setup. Nothing else here calls it again.
            ExtractionRegistry.reload();
        });
    }
}
