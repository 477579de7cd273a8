package com.example.tensuramagiculeengineering.client.codex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

/**
 * The engineering manual itself — an open book drawn entirely in code, so it scales with the chosen GUI size
 * and carries no art assets.
 *
 * <p>The book is a spread. The left page is a list of contents: every chapter, with its entries tucked
 * beneath it when it is opened. The right page is the current article. Clicking the list flips to a topic;
 * an article longer than the page turns with {@code < >}.</p>
 *
 * <p>Rendering and laying out are kept apart. When an entry is opened the screen asks it to split itself
 * into pages for the measured right panel, and every click afterwards is resolved against <em>that</em>
 * page's widgets rather than against a re-computed description of it. One layout, consulted twice, is what
 * keeps a slot from being drawn in one place and hit-tested in another.</p>
 */
public class CodexScreen extends Screen {

    /**
     * The book is a fixed 320 by 200 GUI pixels. The GUI scale setting is what makes it larger or
     * smaller on screen.
     */
    private static final int BOOK_WIDTH = 320;
    private static final int BOOK_HEIGHT = 200;
    /** Inset from the book edge to its text block. */
    private static final int MARGIN = 12;
    /**
     * Row heights of the contents list. NavRow carries them into mouseClicked, so a change here
     * moves drawing and clicking together.
     */
    private static final int CHAPTER_ROW = 14;
    private static final int ENTRY_ROW = 11;

    /** Where the book resumes when it is opened again: chapter id, entry id (null at a chapter), page index. */
    private static String lastChapter;
    private static String lastEntry;
    private static int lastPage;

    /**
     * The book's top-left corner, recomputed in init so the book stays centred after a resize.
     */
    private int left;
    private int top;

    // --- navigation ---
    /** The chapter whose entries are currently unfolded in the list. */
    private String openChapter;
    /** The article on the right page, or {@code null} before anything is chosen. */
    private CodexEntry entry;
    private int page;
    /** The article paginated for the current measure, rebuilt whenever an entry is selected. */
    private List<List<CodexElement>> pages = List.of();

    /** One row of the contents list — a chapter heading or an entry under it. */
    private record NavRow(int y, int height, boolean isChapter, CodexChapter chapter, CodexEntry entry) {}

    /**
     * Rebuilt on every frame by renderContents. Clicks are tested against the rows of the last
     * frame drawn.
     */
    private final List<NavRow> navRows = new ArrayList<>();

    /**
     * Where a widget ended up on screen, kept from {@link #renderArticle} so clicks can be resolved against
     * the same coordinates it was drawn at.
     */
    private record Placement(CodexElement element, int x, int y, int width) {}

    /**
     * Refilled each time an article page is drawn, with the exact geometry each widget was drawn
     * at.
     */
    private final List<Placement> placements = new ArrayList<>();

    public CodexScreen() {
        super(Component.translatable("item.tensura_magicule_engineering.magicule_codex"));
    }

    @Override
    protected void init() {
        this.left = (this.width - BOOK_WIDTH) / 2;
        this.top = (this.height - BOOK_HEIGHT) / 2;
        // init runs again after a resize, so restore re-applies the saved chapter, entry and page
        // over the current selection.
        restore();
    }

    /** Reopen the book where it was left, falling back to the first chapter with no article chosen. */
    private void restore() {
        for (CodexChapter chapter : CodexContent.chapters()) {
            // Only the remembered chapter is reopened. If its entry is gone, the chapter stays
            // unfolded with no article chosen.
            if (!chapter.id().equals(lastChapter)) continue;
            openChapter = chapter.id();
            for (CodexEntry e : chapter.entries()) {
                if (e.id().equals(lastEntry)) {
                    select(e, lastPage);
                    return;
                }
            }
            return;
        }
        // Reached only when nothing matches the remembered chapter. An empty chapter list leaves
        // everything folded.
        var chapters = CodexContent.chapters();
        if (!chapters.isEmpty()) openChapter = chapters.get(0).id();
    }

    /** Open an article on the right page, laying it out for the page's current measure. */
    private void select(CodexEntry selected, int startPage) {
        this.entry = selected;
        this.pages = selected == null ? List.of()
                : selected.paginate(font, pageWidth(), pageHeight() - font.lineHeight - 6);
        // Pulls a remembered page into range, so an article that now lays out to fewer pages opens
        // on its last one.
        this.page = Math.max(0, Math.min(startPage, pages.size() - 1));
    }

    private int pageWidth() {
        // Half the text block, less a 14-pixel gutter at the spine: (320 - 24) / 2 - 14 = 134.
        return (BOOK_WIDTH - MARGIN * 2) / 2 - 14;
    }

    private int pageHeight() {
        // Three margins off the book height, 200 - 36 = 164, which keeps the text above the turn
        // controls.
        return BOOK_HEIGHT - MARGIN * 3;
    }

    /** Left edge of the right-hand page. */
    private int rightPageX() {
        // Ten pixels past the spine. With the 134-wide page, the right text block ends 16 pixels
        // inside the book's right edge.
        return left + BOOK_WIDTH / 2 + 10;
    }

    /** Top of the text block on either page, below the margin. */
    private int contentTop() {
        return top + MARGIN;
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // Background, then book, then both pages. The tooltip is drawn last so it sits over
        // everything.
        super.render(g, mouseX, mouseY, partialTick);
        CodexStyle.book(g, left, top, BOOK_WIDTH, BOOK_HEIGHT);
        renderContents(g, mouseX, mouseY);
        ItemStack hovered = renderArticle(g, mouseX, mouseY);
        if (!hovered.isEmpty()) {
            g.renderTooltip(font, hovered, mouseX, mouseY);
        }
    }

    /** Left page: every chapter, and the entries of the open one. */
    private void renderContents(GuiGraphics g, int mouseX, int mouseY) {
        navRows.clear();
        int x = left + MARGIN;
        int y = contentTop();
        int width = pageWidth();

        g.drawString(font, Component.translatable("gui.tensura_magicule_engineering.codex.contents"),
                x, y, CodexStyle.INK_HEADING, false);
        y += font.lineHeight;
        // A one-pixel rule one pixel below the heading. The next step of 7 clears it and leaves a
        // gap.
        g.fill(x, y + 1, x + width, y + 2, CodexStyle.RULE);
        y += 7;

        for (CodexChapter chapter : CodexContent.chapters()) {
            boolean open = chapter.id().equals(openChapter);
            boolean hover = inside(mouseX, mouseY, x, y, width, CHAPTER_ROW);
            // The item icon is 16 wide, so titles start at x + 20 and drop 2 pixels to sit level
            // with it.
            g.renderItem(chapter.icon(), x, y - 1);
            g.drawString(font, chapter.title(), x + 20, y + 2,
                    open ? CodexStyle.LINK_ACTIVE : (hover ? CodexStyle.LINK_HOVER : CodexStyle.INK), false);
            // Recorded at the same y and height it is drawn with, which is what mouseClicked
            // tests.
            navRows.add(new NavRow(y, CHAPTER_ROW, true, chapter, null));
            y += CHAPTER_ROW;
            if (!open) continue;
            for (CodexEntry e : chapter.entries()) {
                // Identity comparison, so only the entry object now shown is highlighted.
                boolean current = e == entry;
                boolean eHover = inside(mouseX, mouseY, x, y, width, ENTRY_ROW);
                if (current) {
                    g.fill(x + 18, y - 1, x + width, y + ENTRY_ROW - 2, CodexStyle.SELECTION);
                }
                g.drawString(font, e.title(), x + 22, y,
                        current ? CodexStyle.LINK_ACTIVE : (eHover ? CodexStyle.LINK_HOVER : CodexStyle.INK), false);
                navRows.add(new NavRow(y, ENTRY_ROW, false, chapter, e));
                y += ENTRY_ROW;
            }
        }
    }

    /**
     * Right page: the current article for the current measure.
     *
     * @return the item under the pointer, for the caller to show a tooltip for; empty when nothing there is a
     *     real item
     */
    private ItemStack renderArticle(GuiGraphics g, int mouseX, int mouseY) {
        int x = rightPageX();
        int y = contentTop();
        int width = pageWidth();

        if (entry == null) {
            for (FormattedCharSequence line :
                    font.split(Component.translatable("gui.tensura_magicule_engineering.codex.welcome"), width)) {
                g.drawString(font, line, x, y, CodexStyle.INK_FAINT, false);
                y += font.lineHeight;
            }
            return ItemStack.EMPTY;
        }

        // The title heads only the first page of an article.
        if (page == 0) {
            g.drawString(font, entry.title(), x, y, CodexStyle.INK_HEADING, false);
            y += font.lineHeight;
            g.fill(x, y + 1, x + width, y + 2, CodexStyle.RULE);
            // The title block is lineHeight + 6 tall, the same amount select reserves from the
            // page height.
            y += 6;
        }

        ItemStack hovered = ItemStack.EMPTY;
        placements.clear();
        // Expects the selected entry to have paginated into at least one page.
        for (CodexElement el : pages.get(page)) {
            int h = el.height(font, width);
            // Stored with the exact x, y and width passed to render, so click() sees the same
            // geometry.
            placements.add(new Placement(el, x, y, width));
            el.render(g, font, x, y, width, mouseX, mouseY);
            ItemStack under = el.tooltipAt(font, x, y, width, mouseX, mouseY);
            // When several widgets report an item, the last one drawn supplies the tooltip.
            if (!under.isEmpty()) hovered = under;
            // Each widget stacks below the previous one by its own height plus its trailing
            // spacing.
            y += h + el.spacing();
        }
        renderTurnControls(g, mouseX, mouseY);
        return hovered;
    }

    /** {@code < 2 / 5 >} along the foot of the right page; hidden when the article fits on one. */
    private void renderTurnControls(GuiGraphics g, int mouseX, int mouseY) {
        if (pages.size() <= 1) return;
        // Foot row at 200 - 12 - 6 = 182 below the book top. mouseClicked repeats this y and the
        // boxes below.
        int y = top + BOOK_HEIGHT - MARGIN - 6;
        int cx = rightPageX();
        int right = cx + pageWidth();
        if (page > 0) {
            // Each arrow gets a 16 by 10 hit box, the same box mouseClicked tests.
            CodexStyle.turnArrow(g, cx, y, false, inside(mouseX, mouseY, cx, y, 16, 10));
        }
        if (page < pages.size() - 1) {
            CodexStyle.turnArrow(g, right - 16, y, true, inside(mouseX, mouseY, right - 16, y, 16, 10));
        }
        Component label = Component.literal((page + 1) + " / " + pages.size());
        int labelX = cx + pageWidth() / 2 - font.width(label) / 2;
        g.drawString(font, label, labelX, y + 1, CodexStyle.INK_FAINT, false);
    }

    private static boolean inside(int mouseX, int mouseY, int x, int y, int w, int h) {
        // The box is half-open, so adjacent rows never both match one pointer position.
        return mouseX >= x && mouseX < x + w && mouseY >= y && mouseY < y + h;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // Only the left button is handled here. Other buttons fall through to the superclass.
        if (button == 0) {
            // Widgets first — they sit on top of the right page.
            for (Placement p : placements) {
                // Widgets are tested before the contents list and turn controls, and the first one
                // that takes the click ends the search.
                if (p.element().click(p.x(), p.y(), p.width(), mouseX, mouseY)) {
                    playClick();
                    return true;
                }
            }
            for (NavRow row : navRows) {
                // Mouse coordinates are truncated to whole GUI pixels to match the integer boxes.
                if (!inside((int) mouseX, (int) mouseY, left + MARGIN, row.y(), pageWidth(), row.height())) {
                    continue;
                }
                if (row.isChapter()) {
                    // Clicking the open chapter folds it, and clicking another unfolds that one
                    // instead. The fold is saved only by a later remember().
                    openChapter = row.chapter().id().equals(openChapter) ? null : row.chapter().id();
                } else {
                    // A newly chosen entry always opens at its first page, and the place is saved
                    // at once.
                    select(row.entry(), 0);
                    remember();
                }
                playClick();
                return true;
            }
            if (pages.size() > 1) {
                int y = top + BOOK_HEIGHT - MARGIN - 6;
                int cx = rightPageX();
                if (page > 0 && inside((int) mouseX, (int) mouseY, cx, y, 16, 10)) {
                    turn(-1);
                    return true;
                }
                if (page < pages.size() - 1
                        && inside((int) mouseX, (int) mouseY, cx + pageWidth() - 16, y, 16, 10)) {
                    turn(1);
                    return true;
                }
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Works only over the right half, where the article is. Scrolling up turns back and
        // scrolling down turns forward.
        if (scrollY != 0 && pages.size() > 1 && mouseX > left + BOOK_WIDTH / 2) {
            turn(scrollY > 0 ? -1 : 1);
            return true;
        }
        return super.mouseScrolled(mouseX, mouseY, scrollX, scrollY);
    }

    @Override
    public boolean keyPressed(int key, int scan, int modifiers) {
        if (key == 263 && page > 0) { // left arrow
            turn(-1);
            return true;
        }
        if (key == 262 && page < pages.size() - 1) { // right arrow
            turn(1);
            return true;
        }
        return super.keyPressed(key, scan, modifiers);
    }

    private void turn(int delta) {
        // Kept within the article's pages.
        page = Math.max(0, Math.min(page + delta, pages.size() - 1));
        remember();
        playClick();
    }

    private void playClick() {
        // Without a client there is no sound, but the click still counts.
        if (minecraft == null) return;
        minecraft.getSoundManager()
                .play(SimpleSoundInstance.forUI(SoundEvents.BOOK_PAGE_TURN, 1.0F));
    }

    private void remember() {
        lastChapter = openChapter;
        lastEntry = entry == null ? null : entry.id();
        lastPage = page;
    }

    @Override
    public void onClose() {
        // Saves the place on close, which also keeps chapter folds that no click saved.
        remember();
        super.onClose();
    }

    @Override
    public boolean isPauseScreen() {
        // The game keeps running behind the book instead of pausing.
        return false;
    }
}
