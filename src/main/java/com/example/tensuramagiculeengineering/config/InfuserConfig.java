/*
 * Holds the mod's tunable numbers and loads them by reflection from infuser.properties, writing
 * defaults back for missing keys. It also reads JSON tables with Gson, creating each from its
 * defaults when absent, and resolves item ids. Call migrateLegacyDir before loadOrCreate: once
 * dir() exists, the old folder is no longer moved.
 */
package com.example.tensuramagiculeengineering.config;

import com.example.tensuramagiculeengineering.*;
import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.loading.*;

/** The mod's numbers: each public static double is a key of {@code infuser.properties} in {@link #dir}. */
public final class InfuserConfig {

	// Create: the turbine's cost per running tick, RPM, stress capacity and buffer.
	public static double turbineMagiculePerTick = 4, turbineSpeed = 64, turbineStressCapacity = 2048, turbineBufferCapacity = 10_000;
	// Machines: buffers and working ticks (an infusion spends its recipe's cost over infuserTicks).
	public static double infuserCapacity = 10_000, infuserTicks = 100;
	public static double extractorCapacity = 10_000, extractorTicks = 40, infusedExtractorTicks = 10;
	// Magicule per tick a conduit network carries.
	public static double conduitRate = 100, magisteelConduitRate = 1_000;
	public static double capacitorCapacity = 1_000_000;
	public static double reactorMagiculePerCoil = 20, reactorCapacity = 100_000;
	// Barrier: cost per active tick, radius and push per tick in blocks.
	public static double barrierCapacity = 10_000, barrierCostPerTick = 5, barrierRadius = 8, barrierPushPerTick = 0.5;

	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private InfuserConfig() {}

	public static Path dir() {
		return FMLPaths.CONFIGDIR.get().resolve(TensuraMagiculeEngineering.MODID);
	}

	public static void migrateLegacyDir() {
		Path legacy = FMLPaths.CONFIGDIR.get().resolve("tensuramagiculeengineering");
		// Moves only when the old folder exists and the new one does not, so an existing folder is
		// never overwritten.
		if (!Files.isDirectory(legacy) || Files.exists(dir())) return;
		try {
			Files.move(legacy, dir());
			TensuraMagiculeEngineering.LOGGER.info("Moved the legacy config folder {} to {}", legacy, dir());
		} catch (IOException e) {
			TensuraMagiculeEngineering.LOGGER.error("Could not move the legacy config folder {}: {}", legacy, e.toString());
		}
	}

	public static void loadOrCreate() {
		Path file = dir().resolve("infuser.properties");
		Properties values = new Properties();
		try {
			Files.createDirectories(dir());
			if (Files.exists(file)) {
				try (Reader in = Files.newBufferedReader(file)) {
					values.load(in);
				}
			}
			int before = values.size();
			// getFields lists public fields only, so GSON is skipped, but every public field must
			// be a double or setDouble throws. Example: a line conduitRate=250 sets conduitRate to
			// 250, while a missing key is added with its current default.
			for (var field : InfuserConfig.class.getFields()) {
				String value = values.getProperty(field.getName());
				if (value != null) field.setDouble(null, Double.parseDouble(value.trim()));
				else values.setProperty(field.getName(), String.valueOf(field.getDouble(null)));
			}
			// The file is rewritten only when a key was added, so a complete file is left as is.
			if (values.size() > before) {
				try (Writer out = Files.newBufferedWriter(file)) {
					values.store(out, "Tensura Magicule Engineering");
				}
			}
		} catch (IOException | ReflectiveOperationException | NumberFormatException e) {
			// A bad number stops the loop at that field: earlier fields keep their loaded values,
			// later ones their defaults, and nothing is written.
			TensuraMagiculeEngineering.LOGGER.error("Could not read {}: {}", file, e.toString());
		}
	}

	public static <T> T readTable(String name, Object defaults, Class<T> type) {
		Path file = dir().resolve(name);
		try {
			if (!Files.exists(file)) {
				Files.createDirectories(dir());
				Files.writeString(file, GSON.toJson(defaults));
			}
			// Gson returns null for an empty file; requireNonNull turns that into an error, so the
			// defaults are used instead.
			return Objects.requireNonNull(GSON.fromJson(Files.readString(file), type));
		} catch (IOException | RuntimeException e) {
			TensuraMagiculeEngineering.LOGGER.error("Could not read {}, using its defaults: {}", file, e.toString());
			// Round-trips the defaults through a JSON tree to get an object of the requested type.
			return GSON.fromJson(GSON.toJsonTree(defaults), type);
		}
	}

	public static Item item(String id, String table) {
		ResourceLocation key = ResourceLocation.parse(id);
		// Unknown ids give null, so callers must skip a null item.
		if (BuiltInRegistries.ITEM.containsKey(key)) return BuiltInRegistries.ITEM.get(key);
		TensuraMagiculeEngineering.LOGGER.info("{}: skipped {}, no such item is registered", table, id);
		return null;
	}
}
