package com.example.tensuramagiculeengineering;

import static org.junit.jupiter.api.Assertions.*;

import com.example.tensuramagiculeengineering.config.*;
import com.example.tensuramagiculeengineering.recipe.*;

import java.nio.file.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;

/** The launcher's load without compat mods, then the config and table rules. */
class LoadingTest {

	@BeforeAll
	static void load() throws Exception {
		World.load("");
	}

	@Test
	void loadsRegistersAndWritesTheConfig() {
		assertTrue(World.LOG.toString().matches("(?s).*Create is not installed.*Immersive Engineering is not installed.*Tensura is not installed.*"));
		for (String id : new String[] {"magicule_infuser", "magicule_capacitor_cell", "resonance_coil", "magicule_codex", "infused_steel_ingot"}) {
			assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, id)), id);
		}
		for (String file : new String[] {"infuser.properties", "infusion.json", "extraction.json"}) {
			assertTrue(Files.exists(World.gameDir.resolve("config/tensura_magicule_engineering/" + file)), file);
		}
	}

	/** Writes {@code text} to {@code name} under a fresh config folder, which is then in use. */
	private static Path write(String folder, String name, String text) throws Exception {
		Path config = Files.createTempDirectory("tme").resolve("config");
		System.setProperty("gamedir", config.getParent().toString());
		Files.createDirectories(config.resolve(folder));
		Files.writeString(config.resolve(folder).resolve(name), text);
		return config;
	}

	@Test
	void configWritesMissingKeysReadsEditsAndMovesTheLegacyFolder() throws Exception {
		Path config = write("tensura_magicule_engineering", "infuser.properties", "turbineSpeed=99");
		InfuserConfig.loadOrCreate();
		assertEquals(99, InfuserConfig.turbineSpeed);
		assertTrue(Files.readString(config.resolve("tensura_magicule_engineering/infuser.properties")).contains("conduitRate=100.0"));

		config = write("tensuramagiculeengineering", "infuser.properties", "turbineSpeed=12");
		InfuserConfig.migrateLegacyDir();
		InfuserConfig.loadOrCreate();
		assertEquals(12, InfuserConfig.turbineSpeed);
		assertFalse(Files.exists(config.resolve("tensuramagiculeengineering")));

		write("tensuramagiculeengineering", "infuser.properties", "turbineSpeed=13");
		Files.move(config.resolve("tensura_magicule_engineering"), Path.of(System.getProperty("gamedir"), "config/tensura_magicule_engineering"));
		InfuserConfig.migrateLegacyDir();
		InfuserConfig.loadOrCreate();
		assertEquals(12, InfuserConfig.turbineSpeed);
		assertTrue(Files.exists(InfuserConfig.dir().resolveSibling("tensuramagiculeengineering")));
	}

	@Test
	void tablesWriteDefaultsAndSkipUnregisteredItems() throws Exception {
		Path config = write("tensura_magicule_engineering", "infusion.json", "[{\"input\":\"minecraft:nothing\",\"output\":\"minecraft:iron_ingot\",\"cost\":1}]");
		InfusionRecipeManager.reload();
		ExtractionRegistry.reload();
		assertTrue(World.LOG.toString().contains("infusion.json: skipped minecraft:nothing"));
		assertNull(InfusionRecipeManager.find(new ItemStack(Items.IRON_INGOT)));
		assertEquals(100, ExtractionRegistry.valueOf(new ItemStack(Items.AMETHYST_SHARD)));
		assertTrue(Files.readString(config.resolve("tensura_magicule_engineering/extraction.json")).contains("minecraft:amethyst_shard"));
	}
}
