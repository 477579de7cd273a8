package com.example.tensuramagiculeengineering.compat;

import com.example.tensuramagiculeengineering.*;

import java.util.*;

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
		List<String> crystals = List.of(LOW_QUALITY_MAGIC_CRYSTAL, MEDIUM_QUALITY_MAGIC_CRYSTAL, HIGH_QUALITY_MAGIC_CRYSTAL);
		List<String> missing = crystals.stream().filter(id -> !BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse(id))).toList();
		if (missing.isEmpty()) TensuraMagiculeEngineering.LOGGER.info("Linked Tensura's magic crystals: {}", crystals);
		else TensuraMagiculeEngineering.LOGGER.warn("Tensura is loaded but these crystals are not registered: {}", missing);
	}
}
