/*
 * Turns one input item into one output item for a Magicule cost, using recipes that reload builds
 * from infusion.json, a JSON array of input, output and cost read through InfuserConfig, which is
 * given DEFAULTS. find looks a stack up by its item alone, so count and components play no part.
 */
package com.example.tensuramagiculeengineering.recipe;

import com.example.tensuramagiculeengineering.*;
import com.example.tensuramagiculeengineering.compat.*;
import com.example.tensuramagiculeengineering.config.*;

import java.util.*;

import net.minecraft.world.item.*;

/** The infusion recipes of {@code infusion.json}: one input item becomes one output item for a Magicule cost. */
public final class InfusionRecipeManager {

	public record InfusionRecipe(Item input, Item output, double cost) {}

	/**
	 * The id-based shape of one array element and of each default, before the ids are resolved.
	 */
	private record Entry(String input, String output, double cost) {}

	private static final String OURS = TensuraMagiculeEngineering.MODID + ":";
	private static final List<Entry> DEFAULTS = List.of(
			new Entry(TensuraMagicule.LOW_QUALITY_MAGIC_CRYSTAL, OURS + "infused_low_quality_magic_crystal", 500),
			new Entry(TensuraMagicule.MEDIUM_QUALITY_MAGIC_CRYSTAL, OURS + "infused_medium_quality_magic_crystal", 2_000),
			new Entry(TensuraMagicule.HIGH_QUALITY_MAGIC_CRYSTAL, OURS + "infused_high_quality_magic_crystal", 8_000),
			new Entry("minecraft:iron_ingot", OURS + "infused_steel_ingot", 1_000),
			new Entry("create:precision_mechanism", OURS + "infused_precision_mechanism", 4_000));
	/**
	 * Keyed by input item, so of two entries with the same input the later one wins.
	 */
	private static final Map<Item, InfusionRecipe> RECIPES = new HashMap<>();

	private InfusionRecipeManager() {}

	public static void reload() {
		RECIPES.clear();
		for (Entry entry : InfuserConfig.readTable("infusion.json", DEFAULTS, Entry[].class)) {
			Item input = InfuserConfig.item(entry.input(), "infusion.json");
			Item output = InfuserConfig.item(entry.output(), "infusion.json");
			// An entry is dropped when either of its ids fails to resolve.
			if (input != null && output != null) RECIPES.put(input, new InfusionRecipe(input, output, entry.cost()));
		}
		TensuraMagiculeEngineering.LOGGER.info("Loaded {} infusion recipes", RECIPES.size());
	}

	public static InfusionRecipe find(ItemStack stack) {
		// Returns null for an item that has no recipe.
		return RECIPES.get(stack.getItem());
	}
}
