package com.example.tensuramagiculeengineering.registry;

import com.example.tensuramagiculeengineering.*;

import net.minecraft.core.registries.*;
import net.minecraft.sounds.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

/** The mod's sound register; the mod plays only vanilla sounds, so it holds none. */
public final class ModSounds {

	/**
	 * Holds no entries yet is still attached to the bus, so a sound added here needs no other
	 * change.
	 */
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, TensuraMagiculeEngineering.MODID);

	private ModSounds() {}

	public static void register(IEventBus modEventBus) {
		SOUNDS.register(modEventBus);
	}
}
