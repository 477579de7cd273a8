package com.example.tensuramagiculeengineering.client.codex;

import net.minecraft.client.gui.GuiGraphics;

/**
 * The codex's look, kept in one place so the book and its slots never drift apart.
 *
 * <p>Everything here is code-drawn: flat fills only, no widget textures.
 */
public final class CodexStyle {

    private CodexStyle() {}

    // --- materials -----------------------------------------------------------------------
    /** The book's leather edge. */
    public static final int EDGE = 0xFF241C13;
    /** Paper. */
    public static final int PAGE = 0xFFE8DCC0;
    /** Shaded paper, on either side of the spine. */
    public static final int PAGE_SHADE = 0xFFD8CAAA;
    /** The spine itself, between the two pages. */
    public static final int SPINE = 0xFF6B4A2A;
    public static final int SPINE_DARK = 0xFF4A3119;

    // --- ink -----------------------------------------------------------------------------
    public static final int INK = 0xFF3A2E1F;
    public static final int INK_HEADING = 0xFF1F1710;
    /** Faded ink. */
    public static final int INK_FAINT = 0xFF7A6A52;
    public static final int RULE = 0xFFB9A87F;

    /** A link reads as a link before it is hovered. */
    public static final int LINK = 0xFF3A2E1F;
    public static final int LINK_HOVER = 0xFF7A3B12;
    public static final int LINK_ACTIVE = 0xFF8A4A18;
    /**
     * Alpha 0x33, about 20% opacity, over the LINK_ACTIVE colour, so the title stays readable
     * through it.
     */
    public static final int SELECTION = 0x338A4A18;

    // --- item slots ----------------------------------------------------------------------
    public static final int SLOT_WELL = 0xFFCFC0A0;
    public static final int SLOT_EDGE = 0xFFA99770;

    /** The two facing pages of the open book. */
    public static void book(GuiGraphics g, int left, int top, int width, int height) {
        // Leather edge, with its corners clipped.
        g.fill(left + 2, top, left + width - 2, top + height, EDGE);
        g.fill(left, top + 2, left + width, top + height - 2, EDGE);

        int inner = 4; // the gap between the leather and the paper
        int spreadLeft = left + inner;
        int spreadTop = top + inner;
        int spreadWidth = width - inner * 2;
        int spreadHeight = height - inner * 2;
        // The join between the pages. For the 320-wide book it is 160 from the left.
        int midX = left + width / 2;

        // Paper, per page, so the shading and the spine sit between them.
        g.fill(spreadLeft, spreadTop, midX - 1, spreadTop + spreadHeight, PAGE);
        g.fill(midX + 1, spreadTop, spreadLeft + spreadWidth, spreadTop + spreadHeight, PAGE);
        // A shade along each page's inner edge, and the spine running down the join.
        g.fill(midX - 7, spreadTop, midX - 1, spreadTop + spreadHeight, PAGE_SHADE);
        g.fill(midX + 1, spreadTop, midX + 7, spreadTop + spreadHeight, PAGE_SHADE);
        // The spine runs from top + 2 to height - 2, past the paper into the leather.
        g.fill(midX - 1, top + 2, midX + 1, top + height - 2, SPINE);
        // Darker 4-pixel dashes every 10 pixels, stopping 4 short of the paper's foot.
        for (int y = spreadTop + 6; y < spreadTop + spreadHeight - 4; y += 10) {
            g.fill(midX - 1, y, midX + 1, y + 4, SPINE_DARK);
        }
    }

    /** An item well — drawn in the engraved style so every slot in the codex looks the same. */
    public static void slot(GuiGraphics g, int x, int y) {
        // An 18-pixel well around a 16-pixel item. Only the top and left edges are darkened, so it
        // reads as sunk.
        g.fill(x, y, x + 18, y + 18, SLOT_WELL);
        g.fill(x, y, x + 18, y + 1, SLOT_EDGE);
        g.fill(x, y, x + 1, y + 18, SLOT_EDGE);
    }

    /** {@code <} or {@code >} for stepping between pages of one entry. */
    public static void turnArrow(GuiGraphics g, int x, int y, boolean forward, boolean hovered) {
        int ink = hovered ? LINK_HOVER : INK_FAINT;
        // A wedge-shaped head built from one-pixel columns, then a shaft.
        for (int i = 0; i < 5; i++) {
            // Five columns shrinking from 10 pixels tall to 2. The forward tip is at x + 14 and
            // the back tip at x.
            int bx = forward ? x + 10 + i : x + 4 - i;
            g.fill(bx, y + i, bx + 1, y + 10 - i, ink);
        }
        // The shaft overlaps the head, and the whole arrow fits the 16 by 10 box the screen
        // hit-tests.
        g.fill(forward ? x + 2 : x + 4, y + 4, forward ? x + 11 : x + 13, y + 6, ink);
    }

    /** A small left-pointing back arrow. */
    public static void backArrow(GuiGraphics g, int x, int y, boolean hovered) {
        int ink = hovered ? LINK_HOVER : INK_FAINT;
        for (int i = 0; i < 4; i++) {
            // Two diagonals meet at the tip (x, y + 3). With the shaft, the arrow spans 10 by 8
            // pixels.
            g.fill(x + i, y + 3 + i, x + 1 + i, y + 5 + i, ink);
            g.fill(x + i, y + 3 - i, x + 1 + i, y + 5 - i, ink);
        }
        g.fill(x + 1, y + 3, x + 10, y + 5, ink);
    }
}
