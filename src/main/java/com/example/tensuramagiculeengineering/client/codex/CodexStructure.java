/*
 * Builds multiblock previews as an immutable list of block states at positions relative to the
 * structure's origin, together with its width, height and depth. The two example builders walk a
 * fixed grid and pick each block by whether it lies on the outer shell and at which face position.
 * fromTemplate instead reads a gzipped NBT structure template from the classpath and hands the tag
 * to parse, which turns palette indices into block states. Read or parse failures are logged and
 * give a structure with no blocks and a zero size.
 */
package com.example.tensuramagiculeengineering.client.codex;

import com.example.tensuramagiculeengineering.TensuraMagiculeEngineering;
import com.example.tensuramagiculeengineering.registry.ModBlocks;

import java.io.DataInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.zip.GZIPInputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtAccounter;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.nbt.Tag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A multiblock captured as a list of placed blocks, ready to be drawn into the codex.
 */
public final class CodexStructure {

    /** One block of a structure, positioned against the structure's own origin (0,0,0). */
    public record Placed(BlockPos pos, BlockState state) {}

    private final List<Placed> blocks;
    private final int width;
    private final int height;
    private final int depth;

    private CodexStructure(List<Placed> blocks, int width, int height, int depth) {
        // List.copyOf stores an unmodifiable list, so later changes to the builder's list, or
        // attempts through blocks(), cannot alter the structure.
        this.blocks = List.copyOf(blocks);
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    public List<Placed> blocks() {
        return blocks;
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public int depth() {
        return depth;
    }

    public boolean isEmpty() {
        return blocks.isEmpty();
    }

    /** The longest edge, used to fit the whole structure into the viewport. */
    public int longestEdge() {
        // For the reactor example (3, 5, 3) this gives 5, its height.
        return Math.max(width, Math.max(height, depth));
    }

    /** A 3x3x3 magicule capacitor, as it asks to be built. */
    public static CodexStructure capacitorExample() {
        List<Placed> out = new ArrayList<>();
        for (int x = 0; x < 3; x++) for (int y = 0; y < 3; y++) for (int z = 0; z < 3; z++) {
            // A position is shell when any coordinate lies on a face; in a 3x3x3 grid only (1,1,1)
            // is interior, so there is exactly one cell block.
            boolean shell = x == 0 || x == 2 || y == 0 || y == 2 || z == 0 || z == 2;
            BlockState state;
            if (!shell) {
                state = block(ModBlocks.MAGICULE_CAPACITOR_CELL);
            } else if (x == 1 && y == 1 && z == 0) {
                state = block(ModBlocks.MAGICULE_CAPACITOR_PORT); // the interface, mid casing
            } else if (y == 1 && (x == 0 || x == 2) && z == 1) {
                state = block(ModBlocks.MAGICULE_CAPACITOR_GLASS); // sight into the cell
            } else {
                state = block(ModBlocks.MAGICULE_CAPACITOR_CASING);
            }
            // A null state, from a supplier that gave no block, leaves that position out of the
            // structure.
            if (state != null) out.add(new Placed(new BlockPos(x, y, z), state));
        }
        return new CodexStructure(out, 3, 3, 3);
    }

    /** A 3x5x3 magicule reactor, as it asks to be built. */
    public static CodexStructure reactorExample() {
        List<Placed> out = new ArrayList<>();
        for (int x = 0; x < 3; x++) for (int y = 0; y < 5; y++) for (int z = 0; z < 3; z++) {
            // The interior is x=1, z=1, y=1 to 3, so the core holds three coils stacked
            // vertically.
            boolean shell = x == 0 || x == 2 || y == 0 || y == 4 || z == 0 || z == 2;
            BlockState state;
            if (!shell) {
                state = block(ModBlocks.RESONANCE_COIL);
            } else if (x == 1 && y == 2 && z == 0) {
                state = block(ModBlocks.REACTOR_CONTROLLER);
            } else if (x == 2 && y == 1 && z == 1) {
                state = block(ModBlocks.REACTOR_PORT);
            } else if (x == 1 && y == 3 && z == 0) {
                state = block(ModBlocks.REACTOR_GLASS);
            } else {
                state = block(ModBlocks.REACTOR_CASING);
            }
            if (state != null) out.add(new Placed(new BlockPos(x, y, z), state));
        }
        return new CodexStructure(out, 3, 5, 3);
    }

    /**
     * Read a structure template bundled in the jar. A missing or unreadable file gives an empty structure.
     */
    public static CodexStructure fromTemplate(String name) {
        String path = "/data/tensura_magicule_engineering/structure/multiblocks/" + name + ".nbt";
        try (InputStream raw = CodexStructure.class.getResourceAsStream(path)) {
            if (raw == null) return empty(); // a jar without the data file draws nothing rather than crashing
            CompoundTag tag;
            try (var in = new DataInputStream(new GZIPInputStream(raw))) {
                // The accounter limits the read to 4 MiB of accounted NBT size; a larger file
                // throws, and the catch below turns that into an empty structure.
                tag = NbtIo.read(in, NbtAccounter.create(4 * 1024 * 1024));
            }
            return parse(tag);
        } catch (Exception e) {
            TensuraMagiculeEngineering.LOGGER
                    .warn("[codex] could not read the {} template for the manual: {}", name, e.toString());
            return empty();
        }
    }

    private static CodexStructure parse(CompoundTag tag) {
        // Array indices match palette indices, which each block entry refers to through its
        // "state" int.
        ListTag paletteTag = tag.getList("palette", Tag.TAG_COMPOUND);
        BlockState[] palette = new BlockState[paletteTag.size()];
        // States are resolved against the built-in block registry.
        HolderLookup.RegistryLookup<Block> blocks = BuiltInRegistries.BLOCK.asLookup();
        for (int i = 0; i < paletteTag.size(); i++) {
            palette[i] = NbtUtils.readBlockState(blocks, paletteTag.getCompound(i));
        }

        ListTag sizeTag = tag.getList("size", Tag.TAG_INT);
        // A missing size component falls back to 0, so a template without a size list reports 0 on
        // that edge.
        int width = sizeTag.size() > 0 ? sizeTag.getInt(0) : 0;
        int height = sizeTag.size() > 1 ? sizeTag.getInt(1) : 0;
        int depth = sizeTag.size() > 2 ? sizeTag.getInt(2) : 0;

        List<Placed> out = new ArrayList<>();
        ListTag placements = tag.getList("blocks", Tag.TAG_COMPOUND);
        for (int i = 0; i < placements.size(); i++) {
            CompoundTag block = placements.getCompound(i);
            ListTag pos = block.getList("pos", Tag.TAG_INT);
            // Entries lacking three coordinates, naming a palette index outside the palette, or
            // resolving to a null or air state are skipped, so air in a template is never drawn.
            if (pos.size() < 3) continue;
            int id = block.getInt("state");
            if (id < 0 || id >= palette.length) continue;
            BlockState state = palette[id];
            if (state == null || state.isAir()) continue;
            out.add(new Placed(new BlockPos(pos.getInt(0), pos.getInt(1), pos.getInt(2)), state));
        }
        return new CodexStructure(out, width, height, depth);
    }

    private static CodexStructure empty() {
        return new CodexStructure(List.of(), 0, 0, 0);
    }

    /**
     * Returns the block's default state, null when the supplier yields no block, and air when the
     * supplier throws.
     */
    private static BlockState block(Supplier<? extends Block> supplier) {
        // A structure preview must never take the screen down.
        try {
            Block b = supplier.get();
            return b == null ? null : b.defaultBlockState();
        } catch (Exception ignored) {
            return Blocks.AIR.defaultBlockState();
        }
    }
}
