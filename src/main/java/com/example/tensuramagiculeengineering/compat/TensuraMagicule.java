/*
 * At init, checks whether Tensura is present and which of its three crystal ids resolve in the
 * item registry, and logs the result. It changes no state; the id strings are constants for other
 * code to use.
 */
package com.example.tensuramagiculeengineering.compat;

import com.example.tensuramagiculeengineering.*;

import java.util.*;
import java.util.stream.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/** The one class that knows Tensura: the ids of its magic crystals, which the default tables use. */
public final class TensuraMagicule {

	public static final String LOW_QUALITY_MAGIC_CRYSTAL = "tensura:low_quality_magic_crystal";
	public static final String MEDIUM_QUALITY_MAGIC_CRYSTAL = "tensura:medium_quality_magic_crystal";
	public static final String HIGH_QUALITY_MAGIC_CRYSTAL = "tensura:high_quality_magic_crystal";

	private TensuraMagicule() {}

	public static void init() {
		if (!CompatMods.TENSURA) {
			TensuraMagiculeEngineering.LOGGER.info("Tensura is not installed; the Tensura entries of the tables are skipped.");
			return;
		}
		// Only ids found in the item registry are counted, so the log lists the crystals that
		// lookups by id would find.
		List<String> linked = Stream.of(LOW_QUALITY_MAGIC_CRYSTAL, MEDIUM_QUALITY_MAGIC_CRYSTAL, HIGH_QUALITY_MAGIC_CRYSTAL)
				.filter(id -> BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(id))).toList();
		TensuraMagiculeEngineering.LOGGER.info("Linked {} of Tensura's 3 magic crystals: {}", linked.size(), linked);
	}
}
