package com.example.tensuramagiculeengineering;

import devlaunch.*;

import java.io.*;
import java.nio.file.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/** Loads the mod once per test JVM through the launcher, with the log kept in {@link #LOG}. */
final class World {

	static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
	static Path gameDir;

	static void load(String mods) throws Exception {
		// Later calls return at once, so the launcher and its registrations run only once per JVM,
		// whatever mods are passed.
		if (gameDir != null) return;
		gameDir = Files.createTempDirectory("tme");
		System.setProperty("gamedir", gameDir.toString());
		System.setProperty("mods", mods);
		// Redirected before launch so all that the launcher writes to stderr lands in LOG.
		System.setErr(new PrintStream(LOG, true));
		DevLauncher.main(new String[0]);
	}

	static <T> T place(Level level, int x, int y, int z, Supplier<? extends Block> block) {
		level.setBlockAndUpdate(new BlockPos(x, y, z), block.get().defaultBlockState());
		// Unchecked: a wrong T fails with ClassCastException where the caller assigns the result.
		return (T) level.getBlockEntity(new BlockPos(x, y, z));
	}

	static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++) level.tick();
	}

	/** Sets the block entity's Magicule as a load from disk does. */
	static void charge(BlockEntity be, double magicule) {
		CompoundTag tag = be.saveWithoutMetadata(null);
		tag.putDouble("Magicule", magicule);
		be.loadWithComponents(tag, null);
	}
}
