/*
 * Registers a menu type for each of the four machine menus, all through one helper that wraps the
 * menu's client constructor.
 */
package com.example.tensuramagiculeengineering.registry;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.menu.*;

import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.flag.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

/** Menu types of the machines. */
public final class ModMenus {

	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, TensuraMagiculeEngineering.MODID);

	/**
	 * MagiculeInfuserMenu::new picks the (containerId, Inventory) constructor, the one that fits
	 * MenuSupplier's shape; the client builds its copy of the menu with it.
	 */
	public static final Supplier<MenuType<MagiculeInfuserMenu>> MAGICULE_INFUSER = register("magicule_infuser", MagiculeInfuserMenu::new);
	public static final Supplier<MenuType<MagiculeExtractorMenu>> MAGICULE_EXTRACTOR = register("magicule_extractor", MagiculeExtractorMenu::new);
	public static final Supplier<MenuType<MagiculeCapacitorMenu>> MAGICULE_CAPACITOR = register("magicule_capacitor", MagiculeCapacitorMenu::new);
	public static final Supplier<MenuType<MagiculeReactorMenu>> MAGICULE_REACTOR = register("magicule_reactor", MagiculeReactorMenu::new);

	private ModMenus() {}

	public static void register(IEventBus modEventBus) {
		MENUS.register(modEventBus);
	}

	private static <T extends MagiculeMenu> Supplier<MenuType<T>> register(String name, MenuType.MenuSupplier<T> menu) {
		// VANILLA_SET ties the menu type to the always-enabled vanilla feature flags.
		return MENUS.register(name, () -> new MenuType<>(menu, FeatureFlags.VANILLA_SET));
	}
}
