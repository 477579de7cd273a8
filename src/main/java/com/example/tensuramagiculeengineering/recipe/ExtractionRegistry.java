/*
 * Holds the Magicule each item yields, rebuilt by reload from extraction.json, a JSON object of
 * item id to number read through InfuserConfig, which is given DEFAULTS. Ids that don't resolve to
 * an item are dropped. valueOf gives 0.0 for any item absent from the table, including before the
 * first reload.
 */
package com.example.tensuramagiculeengineering.recipe;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.compat.*;
import com.example.tensuramagiculeengineering.config.*;
import com.google.gson.*;

import java.util.*;

import net.minecraft.world.item.*;

/** The Magicule each item yields in an extractor, from {@code extraction.json} (item id to value). */
public final class ExtractionRegistry {

	private static final String OURS = TensuraMagiculeEngineering.MODID + ":";
	// Amethyst shard so that the mod runs without Tensura.
	private static final Map<String, Double> DEFAULTS = new TreeMap<>(Map.of(TensuraMagicule.LOW_QUALITY_MAGIC_CRYSTAL, 200.0,
			TensuraMagicule.MEDIUM_QUALITY_MAGIC_CRYSTAL, 800.0, TensuraMagicule.HIGH_QUALITY_MAGIC_CRYSTAL, 3_200.0,
			OURS + "infused_low_quality_magic_crystal", 400.0, OURS + "infused_medium_quality_magic_crystal", 1_600.0,
			OURS + "infused_high_quality_magic_crystal", 6_400.0, "minecraft:amethyst_shard", 100.0));
	private static final Map<Item, Double> VALUES = new HashMap<>();

	private ExtractionRegistry() {}

	public static void reload() {
		// Cleared first so that items dropped from the file stop yielding after a reload.
		VALUES.clear();
		for (var entry : InfuserConfig.readTable("extraction.json", DEFAULTS, JsonObject.class).entrySet()) {
			Item item = InfuserConfig.item(entry.getKey(), "extraction.json");
			if (item != null) VALUES.put(item, entry.getValue().getAsDouble());
		}
		TensuraMagiculeEngineering.LOGGER.info("Loaded {} extraction values", VALUES.size());
	}

	public static double valueOf(ItemStack stack) {
		return VALUES.getOrDefault(stack.getItem(), 0.0);
	}
}
