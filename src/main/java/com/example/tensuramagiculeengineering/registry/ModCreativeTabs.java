/*
 * Registers a single creative tab, titled by a translation key and shown with the Codex as its
 * icon. Its contents are computed each time the tab is filled.
 */
package com.example.tensuramagiculeengineering.registry;

import com.example.tensuramagiculeengineering.*;

import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

/** One creative tab holding every item of the mod, compat items included. */
public final class ModCreativeTabs {

	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, TensuraMagiculeEngineering.MODID);

	public static final Supplier<CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
			.title(Component.translatable("itemGroup." + TensuraMagiculeEngineering.MODID))
			.icon(() -> new ItemStack(ModItems.MAGICULE_CODEX.get()))
			.displayItems((parameters, output) -> BuiltInRegistries.ITEM.keySet().stream()
					.filter(id -> id.getNamespace().equals(TensuraMagiculeEngineering.MODID))
					.forEach(id -> output.accept(BuiltInRegistries.ITEM.get(id))))
			.build());

	private ModCreativeTabs() {}

	public static void register(IEventBus modEventBus) {
		TABS.register(modEventBus);
	}
}
