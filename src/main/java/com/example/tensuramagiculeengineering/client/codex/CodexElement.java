/*
 * Defines the blocks that make up a codex page body: wrapped text, headings, enlarged items, item
 * slot rows, crafting recipes and a spinning structure preview. Each block reports its height for
 * a given width, then draws itself at a top-left corner and can report the item under the mouse or
 * consume a click. Callers must pass the same x, y and width to height, render, tooltipAt and
 * click, because each block recomputes its layout from those values and the hit boxes only line up
 * with what was drawn when they match. Craft looks its recipe up from the client level on every
 * call. Structure keeps mutable per-instance state (cached structure, spin angle, chosen layer)
 * between frames.
 */
package com.example.tensuramagiculeengineering.client.codex;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;

/**
 * One block inside the body text of a codex page. Each one knows how much vertical space it
 * needs at a given width, so pages can be laid out without anything overlapping.
 */
public interface CodexElement {

    /** How much vertical space this needs when drawn within {@code width} pixels. */
    int height(Font font, int width);

    /**
     * Draws the element with its top-left corner at (x, y), keeping within width; the mouse
     * position lets an element highlight the control under the cursor.
     */
    void render(GuiGraphics g, Font font, int x, int y, int width, int mouseX, int mouseY);

    default int spacing() {
        // Gap left below the element; CodexEntry.paginate adds it to the running page height after
        // each element.
        return 4;
    }

    /** The item to show as a tooltip if the mouse is over {@code (mouseX, mouseY)}. */
    default ItemStack tooltipAt(Font font, int x, int y, int width, int mouseX, int mouseY) {
        // Elements with nothing to hover report an empty stack.
        return ItemStack.EMPTY;
    }

    /** Called on a click; returns whether this element used it. */
    default boolean click(int x, int y, int width, double mouseX, double mouseY) {
        // By default clicks pass through unused.
        return false;
    }

    record Paragraph(Component text) implements CodexElement {
        @Override
        public int height(Font font, int width) {
            // The line count comes from wrapping at the given width, so with a 9-pixel line
            // height, text that wraps to 3 lines needs 27 pixels.
            return font.split(text, width).size() * font.lineHeight;
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int width, int mouseX, int mouseY) {
            int at = y;
            // Wraps again at the same width as height(), so the drawn line count matches the space
            // reserved.
            for (var line : font.split(text, width)) {
                g.drawString(font, line, x, at, CodexStyle.INK, false);
                at += font.lineHeight;
            }
        }

        @Override
        public int spacing() {
            return 6;
        }
    }

    record Heading(Component text) implements CodexElement {
        @Override
        public int height(Font font, int width) {
            // The 4 extra pixels hold the 1-pixel rule drawn just under the text, plus a small
            // margin.
            return font.lineHeight + 4;
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int width, int mouseX, int mouseY) {
            g.drawString(font, text, x, y, CodexStyle.INK_HEADING, false);
            // The rule spans the full width, one pixel below the text's line height.
            g.fill(x, y + font.lineHeight + 1, x + width, y + font.lineHeight + 2, CodexStyle.RULE);
        }

        @Override
        public int spacing() {
            return 5;
        }
    }

    /** A big rendered item beside a short caption. */
    record Showcase(ItemStack stack, Component caption) implements CodexElement {
        /**
         * Twice the 16-pixel item size, matching the 2x scale used when drawing.
         */
        private static final int ICON = 32;

        @Override
        public int height(Font font, int width) {
            // The caption starts 8 pixels right of the icon; for a width of 120 it gets 120 − 32 −
            // 8 = 80 pixels.
            int textWidth = width - ICON - 8;
            // Clamped to 16 so a very narrow page never wraps at zero or a negative width.
            int lines = font.split(caption, Math.max(textWidth, 16)).size();
            // The element is never shorter than the icon, even for a one-line caption.
            return Math.max(ICON, lines * font.lineHeight);
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int width, int mouseX, int mouseY) {
            // Scaled pose draws the 16px item at 32px.
            g.pose().pushPose();
            // Translate before scaling, so the item's origin lands exactly on (x, y) and the
            // doubled item covers the 32×32 square.
            g.pose().translate(x, y, 0);
            g.pose().scale(2f, 2f, 1f);
            g.renderItem(stack, 0, 0);
            // Popping here keeps the caption text at normal size.
            g.pose().popPose();

            int textX = x + ICON + 8;
            // Same clamp as height(), so the wrapped caption fits the height it reported.
            int textWidth = Math.max(width - ICON - 8, 16);
            int at = y;
            for (var line : font.split(caption, textWidth)) {
                g.drawString(font, line, textX, at, CodexStyle.INK, false);
                at += font.lineHeight;
            }
        }

        @Override
        public ItemStack tooltipAt(Font font, int x, int y, int width, int mouseX, int mouseY) {
            // Only the icon square counts as a hover; the caption area gives no tooltip.
            boolean over = mouseX >= x && mouseX < x + ICON && mouseY >= y && mouseY < y + ICON;
            return over ? stack : ItemStack.EMPTY;
        }

        @Override
        public int spacing() {
            return 8;
        }
    }

    /** Rows of item slots with an optional caption below. */
    record Parts(List<ItemStack> stacks, Component caption) implements CodexElement {
        /**
         * Each slot takes 20 pixels; items are drawn 2 pixels inside their cell.
         */
        private static final int CELL = 20;

        @Override
        public int height(Font font, int width) {
            // At least one slot per row, so a width under 20 still lays out a single column; a
            // width of 100 gives 5 per row.
            int perRow = Math.max(1, width / CELL);
            // Ceiling division: 7 stacks at 5 per row need 2 rows; an empty list needs 0.
            int rows = (stacks.size() + perRow - 1) / perRow;
            // A null caption is allowed and adds no height.
            int captionLines = caption == null ? 0 : font.split(caption, width).size();
            // Example: 2 rows and a 2-line caption with 9-pixel lines give 40 + 18 + 2 = 60; the
            // 2-pixel gap is added only when there is a caption.
            return rows * CELL + captionLines * font.lineHeight + (captionLines > 0 ? 2 : 0);
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int width, int mouseX, int mouseY) {
            int perRow = Math.max(1, width / CELL);
            for (int i = 0; i < stacks.size(); i++) {
                // Slots fill row by row, left to right.
                int cx = x + (i % perRow) * CELL;
                int cy = y + (i / perRow) * CELL;
                CodexStyle.slot(g, cx, cy);
                g.renderItem(stacks.get(i), cx + 2, cy + 2);
                // Decorations draw overlays such as the stack count on top of the item.
                g.renderItemDecorations(font, stacks.get(i), cx + 2, cy + 2);
            }
            if (caption == null) {
                return;
            }
            int rows = (stacks.size() + perRow - 1) / perRow;
            // The caption starts below the last row plus the same 2-pixel gap counted in height().
            int at = y + rows * CELL + 2;
            for (var line : font.split(caption, width)) {
                g.drawString(font, line, x, at, CodexStyle.INK_FAINT, false);
                at += font.lineHeight;
            }
        }

        @Override
        public ItemStack tooltipAt(Font font, int x, int y, int width, int mouseX, int mouseY) {
            int perRow = Math.max(1, width / CELL);
            for (int i = 0; i < stacks.size(); i++) {
                int cx = x + (i % perRow) * CELL;
                int cy = y + (i / perRow) * CELL;
                // The hover box is 18×18 from the cell's corner, so the 2-pixel gutter between
                // cells shows no tooltip.
                if (mouseX >= cx && mouseX < cx + 18 && mouseY >= cy && mouseY < cy + 18) {
                    return stacks.get(i);
                }
            }
            return ItemStack.EMPTY;
        }

        @Override
        public int spacing() {
            return 8;
        }
    }

    /**
     * A recipe drawn as a 3×3 crafting grid with an arrow and its result. Ingredients come
     * straight out of the recipe; an ingredient with several options cycles through them once
     * per second.
     */
    final class Craft implements CodexElement {
        private static final int CELL = 20;
        /**
         * Three cells, 60 pixels: the whole element height.
         */
        private static final int GRID = CELL * 3;

        private final ResourceLocation recipeId;

        public Craft(ResourceLocation recipeId) {
            this.recipeId = recipeId;
        }

        @Override
        public int height(Font font, int width) {
            // The height ignores width; the arrow and result slot sit inside the grid's vertical
            // span.
            return GRID;
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int width, int mouseX, int mouseY) {
            // Resolved every frame, so cycling ingredients advance and a recipe that only becomes
            // available later still shows up.
            ItemStack[][] grid = resolveGrid();
            ItemStack result = resolveResult();

            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    int cx = x + col * CELL;
                    int cy = y + row * CELL;
                    CodexStyle.slot(g, cx, cy);
                    ItemStack stack = grid[row][col];
                    if (!stack.isEmpty()) {
                        g.renderItem(stack, cx + 2, cy + 2);
                    }
                }
            }

            // Arrow, then the result slot.
            int arrowX = x + GRID + 6;
            // Vertical centre of the grid, used to centre both the arrow and the result slot.
            int midY = y + GRID / 2;
            // Arrow shaft: 12 pixels long and 2 tall.
            g.fill(arrowX, midY - 1, arrowX + 12, midY + 1, CodexStyle.INK_FAINT);
            for (int i = 0; i < 4; i++) {
                // Arrowhead: four 1-pixel columns shrinking from 8 pixels tall (i = 0) to 2 (i =
                // 3), forming a point.
                g.fill(arrowX + 12 + i, midY - 4 + i, arrowX + 13 + i, midY + 4 - i, CodexStyle.INK_FAINT);
            }
            // The result slot starts 6 pixels past the arrowhead's last column, at x + GRID + 28;
            // tooltipAt uses that same offset.
            int resultX = arrowX + 22;
            // The slot's top sits 10 pixels above the middle, so the slot is centred on the arrow.
            CodexStyle.slot(g, resultX, midY - CELL / 2);
            if (!result.isEmpty()) {
                g.renderItem(result, resultX + 2, midY - CELL / 2 + 2);
                g.renderItemDecorations(font, result, resultX + 2, midY - CELL / 2 + 2);
            }
        }

        @Override
        public ItemStack tooltipAt(Font font, int x, int y, int width, int mouseX, int mouseY) {
            // Recomputed with the same clock as render, so the tooltip names the option currently
            // drawn in that cell.
            ItemStack[][] grid = resolveGrid();
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    int cx = x + col * CELL;
                    int cy = y + row * CELL;
                    if (mouseX >= cx && mouseX < cx + 18 && mouseY >= cy && mouseY < cy + 18) {
                        // An empty cell returns its empty stack right away, ending the search.
                        return grid[row][col];
                    }
                }
            }
            // Must equal render's arrowX + 22 (GRID + 6 + 22) or the result hover would drift from
            // the drawn slot.
            int resultX = x + GRID + 28;
            int midY = y + GRID / 2;
            // Covers 18 pixels vertically, from 10 above the middle to 8 below it, like the other
            // slot hit boxes.
            if (mouseX >= resultX && mouseX < resultX + 18 && mouseY >= midY - CELL / 2 && mouseY < midY + CELL / 2 - 2) {
                return resolveResult();
            }
            return ItemStack.EMPTY;
        }

        /** Row-major 3×3 of the recipe's grid; unused cells stay empty. */
        private ItemStack[][] resolveGrid() {
            // Every cell starts as the empty stack, so render can call isEmpty() without meeting a
            // null.
            ItemStack[][] grid = new ItemStack[3][3];
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 3; col++) {
                    grid[row][col] = ItemStack.EMPTY;
                }
            }
            Recipe<?> recipe = lookup();
            // With no level or an unknown id, an all-empty grid is drawn.
            if (recipe == null) {
                return grid;
            }
            try {
                NonNullList<Ingredient> ingredients = recipe.getIngredients();
                // Only shaped recipes carry a width and height; any other recipe is laid out 3
                // across.
                int w = recipe instanceof ShapedRecipe s ? s.getWidth() : 3;
                int h = recipe instanceof ShapedRecipe s ? s.getHeight() : 3;
                // Guards the modulo below against a zero width.
                int across = w > 0 ? w : 3;
                for (int i = 0; i < ingredients.size(); i++) {
                    int col = i % across;
                    int row = i / across;
                    // Ingredients beyond 3 columns or the recipe's rows are dropped. In a 2×2
                    // shaped recipe, ingredient 3 lands at row 1, column 1.
                    if (row < Math.min(3, h) && col < 3) {
                        grid[row][col] = cycle(ingredients.get(i));
                    }
                }
            } catch (Exception ignored) {
            }
            return grid;
        }

        private ItemStack resolveResult() {
            Recipe<?> recipe = lookup();
            if (recipe == null) {
                return ItemStack.EMPTY;
            }
            try {
                Minecraft mc = Minecraft.getInstance();
                if (mc.level == null) {
                    return ItemStack.EMPTY;
                }
                // The result stack needs the client level's registry access, so nothing is shown
                // until a level is loaded.
                return recipe.getResultItem(mc.level.registryAccess());
            } catch (Exception ignored) {
                return ItemStack.EMPTY;
            }
        }

        /**
         * The lookup is not cached; each call asks the level's recipe manager again.
         */
        private Recipe<?> lookup() {
            Minecraft mc = Minecraft.getInstance();
            if (mc.level == null) {
                return null;
            }
            try {
                return mc.level.getRecipeManager().byKey(recipeId)
                        .map(RecipeHolder::value)
                        .orElse(null);
            } catch (Exception ignored) {
                return null;
            }
        }

        private static ItemStack cycle(Ingredient ingredient) {
            ItemStack[] options = ingredient.getItems();
            if (options.length == 0) {
                return ItemStack.EMPTY;
            }
            // Whole seconds on the wall clock modulo the option count: with 3 options the index
            // runs 0, 1, 2, 0 once per second, and every Craft element on screen changes in step.
            int index = (int) ((System.currentTimeMillis() / 1000L) % options.length);
            return options[index];
        }

        @Override
        public int spacing() {
            return 8;
        }
    }

    /**
     * A spinning 3D preview of a structure. Clicking steps through its layers from the bottom
     * up, showing only the blocks up to the chosen layer.
     */
    final class Structure implements CodexElement {
        /**
         * The model panel's height; CONTROLS is the strip below it holding the layer arrows and
         * label.
         */
        private static final int MODEL_HEIGHT = 104;
        private static final int CONTROLS = 14;
        /**
         * At 22 degrees per second, one full turn takes about 16.4 seconds.
         */
        private static final float DEGREES_PER_SECOND = 22f;

        /**
         * Not called until the structure is first needed.
         */
        private final Supplier<CodexStructure> source;

        /** Built once, then reused every frame rather than recomputed. */
        private CodexStructure resolved;
        /** Animation clock, advanced by real time rather than frame count. */
        private float spin;
        /**
         * Zero means no frame has been drawn yet, so the first frame only records the time.
         */
        private long lastFrame;

        /** −1 shows the whole structure; otherwise the layers up to this one, counted from the bottom. */
        private int layer = -1;

        public Structure(Supplier<CodexStructure> source) {
            this.source = source;
        }

        private CodexStructure structure() {
            // Resolved once; if the supplier throws, the capacitor example is cached instead and
            // the supplier is not tried again.
            if (resolved == null) {
                try {
                    resolved = source.get();
                } catch (Exception exception) {
                    resolved = CodexStructure.capacitorExample();
                }
            }
            return resolved;
        }

        @Override
        public int height(Font font, int width) {
            // Fixed height whatever the width.
            return MODEL_HEIGHT + CONTROLS;
        }

        @Override
        public void render(GuiGraphics g, Font font, int x, int y, int width, int mouseX, int mouseY) {
            CodexStructure structure = structure();
            // Panel background, then a 1-pixel edge along the top and left.
            g.fill(x, y, x + width, y + MODEL_HEIGHT, CodexStyle.SLOT_WELL);
            g.fill(x, y, x + width, y + 1, CodexStyle.SLOT_EDGE);
            g.fill(x, y, x + 1, y + MODEL_HEIGHT, CodexStyle.SLOT_EDGE);

            // An empty structure shows a message instead; the spin clock is not advanced.
            if (structure.isEmpty()) {
                Component empty = Component.translatable("gui.tensura_magicule_engineering.codex.no_structure");
                g.drawString(font, empty, x + 4, y + MODEL_HEIGHT / 2 - 4, CodexStyle.INK_FAINT, false);
                return;
            }

            // The angle is updated before drawing, so the model reflects the time elapsed since
            // the last frame.
            advanceSpin();
            renderModel(g, structure, x, y, width);
            renderControls(g, font, structure, x, y + MODEL_HEIGHT + 3, width, mouseX, mouseY);
        }

        private void advanceSpin() {
            // Real time since the previous frame.
            long now = Util.getMillis();
            if (lastFrame != 0L) {
                // Example: 50 ms between frames adds 0.05 × 22 = 1.1 degrees.
                spin += (now - lastFrame) / 1000f * DEGREES_PER_SECOND;
                // Wrapping keeps the angle small, so the float does not lose precision as time
                // passes.
                spin %= 360f;
            }
            lastFrame = now;
        }

        private void renderModel(GuiGraphics g, CodexStructure structure, int x, int y, int width) {
            // Scale so the longest edge fits the panel.
            int longest = Math.max(1, structure.longestEdge());
            // Scale is inversely proportional to the longest edge; an edge of 5 blocks gives about
            // 12.9 pixels per block.
            float scale = 64.48f / longest;

            // Clips the model to the panel inside its 1-pixel edge, so a rotating corner never
            // draws over nearby text.
            g.enableScissor(x + 1, y + 1, x + width, y + MODEL_HEIGHT);

            PoseStack pose = g.pose();
            pose.pushPose();
            // Moves the origin to the panel's centre, with a z offset of 150 so the blocks are
            // drawn in front of the flat panel fill.
            pose.translate(x + width / 2f, y + MODEL_HEIGHT / 2f, 150f);
            // The negative y scale flips block space, where y grows upward, into screen space,
            // where y grows downward.
            pose.scale(scale, -scale, scale);
            // Tilts the view 30 degrees so the top faces are visible.
            pose.mulPose(Axis.XP.rotationDegrees(30f));
            // Continuous spin around the structure's centre.
            pose.mulPose(Axis.YP.rotationDegrees(spin));
            // Applied last, so it acts first on block coordinates: the structure is centred on the
            // origin and spins about its middle.
            pose.translate(-structure.width() / 2f, -structure.height() / 2f, -structure.depth() / 2f);

            MultiBufferSource.BufferSource buffers = g.bufferSource();
            BlockRenderDispatcher blocks = Minecraft.getInstance().getBlockRenderer();
            Lighting.setupForEntityInInventory();
            for (CodexStructure.Placed placed : structure.blocks()) {
                // When a layer is chosen, blocks whose y is above it are skipped; the count treats
                // y as starting from the bottom layer.
                if (layer >= 0 && placed.pos().getY() > layer) {
                    continue;
                }
                pose.pushPose();
                pose.translate(placed.pos().getX(), placed.pos().getY(), placed.pos().getZ());
                // Full brightness with no overlay, so the preview does not depend on world
                // lighting.
                blocks.renderSingleBlock(placed.state(), pose, buffers, LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY);
                pose.popPose();
            }
            // Flushes the batched quads while this pose and the scissor are still active; drawing
            // later would lose both.
            buffers.endBatch();
            // Restores the item lighting that later GUI item rendering expects.
            Lighting.setupFor3DItems();
            pose.popPose();

            g.disableScissor();
        }

        private void renderControls(
                GuiGraphics g, Font font, CodexStructure structure, int x, int y, int width, int mouseX, int mouseY) {
            // 16×10 hit boxes at both ends, the same regions click() tests.
            boolean overBack = within(mouseX, mouseY, x, y, 16, 10);
            boolean overNext = within(mouseX, mouseY, x + width - 16, y, 16, 10);
            CodexStyle.turnArrow(g, x, y, false, overBack);
            CodexStyle.turnArrow(g, x + width - 16, y, true, overNext);

            // The label shows layer + 1, so the bottom layer reads as 1 of the structure's height.
            Component label = layer < 0
                    ? Component.translatable("gui.tensura_magicule_engineering.codex.layers_all", structure.height())
                    : Component.translatable("gui.tensura_magicule_engineering.codex.layer", layer + 1, structure.height());
            // Centred horizontally using the label's pixel width.
            g.drawString(font, label, x + width / 2 - font.width(label) / 2, y + 1, CodexStyle.INK_FAINT, false);
        }

        @Override
        public boolean click(int x, int y, int width, double mouseX, double mouseY) {
            CodexStructure structure = structure();
            // An empty structure has no layers to step through, so the click is not used.
            if (structure.isEmpty()) {
                return false;
            }
            // Must match the y that render passes to renderControls.
            int controlsY = y + MODEL_HEIGHT + 3;
            // Mouse coordinates are truncated to whole pixels before the hit tests.
            if (within((int) mouseX, (int) mouseY, x, controlsY, 16, 10)) {
                step(structure, -1);
                return true;
            }
            if (within((int) mouseX, (int) mouseY, x + width - 16, controlsY, 16, 10)) {
                step(structure, 1);
                return true;
            }
            // A click anywhere on the model steps forward, like the right arrow.
            if (within((int) mouseX, (int) mouseY, x, y, width, MODEL_HEIGHT)) {
                step(structure, 1);
                return true;
            }
            return false;
        }

        private void step(CodexStructure structure, int delta) {
            // Index of the topmost layer; a zero-height structure still gets 0.
            int top = Math.max(0, structure.height() - 1);
            if (delta > 0) {
                // Forward cycle: all, 0, 1, …, top, then back to all. For height 3: −1, 0, 1, 2,
                // −1.
                layer = layer < 0 ? 0 : (layer >= top ? -1 : layer + 1);
            } else {
                // Backward cycle runs the other way: all, top, …, 0, then all.
                layer = layer < 0 ? top : (layer == 0 ? -1 : layer - 1);
            }
        }

        private static boolean within(int mouseX, int mouseY, int x, int y, int w, int h) {
            // Half-open box: the right and bottom edges are outside.
            return mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + h;
        }

        @Override
        public int spacing() {
            return 8;
        }

    }
}
