/*
 * Checks a start without Create, Immersive Engineering or Tensura: each absence is logged, the
 * items are registered and the config is written. It then checks two config rules. The old folder
 * moves only when the new one is absent, and infusion entries with unknown items are skipped and
 * logged.
 */
package com.example.tensuramagiculeengineering;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuramagiculeengineering.config.*;
import com.example.tensuramagiculeengineering.recipe.*;

import java.nio.file.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

import org.junit.jupiter.api.*;

/** The launcher's load without compat mods, then the config and table rules. */
class LoadingTest {

	@BeforeAll
	static void load() throws Exception {
		World.load("");
	}

	@Test
	void loadsRegistersAndWritesTheConfig() {
		// (?s) lets . cross line breaks, so the three messages may sit on separate log lines, but
		// they must appear in this order.
		assertTrue(World.LOG.toString().matches("(?s).*Create is not installed.*Immersive Engineering is not installed.*Tensura is not installed.*"));
		assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse("tensura_magicule_engineering:resonance_coil")));
		assertTrue(Files.exists(World.gameDir.resolve("config/tensura_magicule_engineering/extraction.json")));
	}

	/** A fresh game folder holding {@code text} in {@code config/<folder>/<name>}. */
	static Path config(String folder, String name, String text) throws Exception {
		Path config = Files.createTempDirectory("tme").resolve("config");
		// Sets the global gamedir property, so every later config call resolves under this fresh
		// folder until the next call changes it.
		System.setProperty("gamedir", config.getParent().toString());
		Files.createDirectories(config.resolve(folder));
		Files.writeString(config.resolve(folder).resolve(name), text);
		return config;
	}

	@Test
	void configMovesTheLegacyFolderOnlyWhenAloneAndTablesSkipUnregisteredItems() throws Exception {
		Path config = config("tensuramagiculeengineering", "infuser.properties", "turbineSpeed=12");
		// With only the old folder present it is moved, so loading reads turbineSpeed 12 and the
		// written file gains missing defaults such as conduitRate=100.0.
		InfuserConfig.migrateLegacyDir();
		InfuserConfig.loadOrCreate();
		assertEquals(12, InfuserConfig.turbineSpeed);
		assertTrue(Files.readString(config.resolve("tensura_magicule_engineering/infuser.properties")).contains("conduitRate=100.0"));
		config("tensuramagiculeengineering", "infuser.properties", "turbineSpeed=13");
		// Places the already-migrated folder beside a new old-style one holding 13. With both
		// present nothing moves, so 12 is still read.
		Files.move(config.resolve("tensura_magicule_engineering"), InfuserConfig.dir());
		InfuserConfig.migrateLegacyDir();
		InfuserConfig.loadOrCreate();
		assertEquals(12, InfuserConfig.turbineSpeed);
		// A third fresh folder, where an input id naming no registered item makes the reload skip
		// that entry and log it.
		config("tensura_magicule_engineering", "infusion.json", "[{\"input\":\"minecraft:nothing\",\"output\":\"minecraft:iron_ingot\",\"cost\":1}]");
		InfusionRecipeManager.reload();
		assertTrue(World.LOG.toString().contains("infusion.json: skipped minecraft:nothing"));
	}
}
