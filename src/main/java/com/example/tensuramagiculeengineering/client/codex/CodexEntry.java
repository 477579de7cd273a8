package com.example.tensuramagiculeengineering.client.codex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * One article in the codex: an icon, a title, and a run of elements that sorts itself into pages.
 */
public final class CodexEntry {

    private final String id;
    private final ItemStack icon;
    private final List<CodexElement> elements;

    public CodexEntry(String id, ItemStack icon, List<CodexElement> elements) {
        this.id = id;
        this.icon = icon;
        // A copy, so later changes to the caller's list do not change the pages.
        this.elements = List.copyOf(elements);
    }

    public String id() {
        return id;
    }

    public ItemStack icon() {
        return icon;
    }

    public Component title() {
        return Component.translatable("codex.tensura_magicule_engineering." + id);
    }

    /**
     * Breaks the elements into pages that each fit {@code (width × height)}. Nothing is ever split
     * across a page boundary: an element that does not fit starts a fresh page instead.
     */
    public List<List<CodexElement>> paginate(Font font, int width, int height) {
        List<List<CodexElement>> pages = new ArrayList<>();
        List<CodexElement> current = new ArrayList<>();
        int used = 0;

        for (CodexElement element : elements) {
            int needed = element.height(font, width);
            // On an empty page the element is always added, so one taller than the page gets a
            // page to itself instead of an empty page.
            if (!current.isEmpty() && used + needed > height) {
                pages.add(current);
                current = new ArrayList<>();
                used = 0;
            }
            current.add(element);
            // Each element's spacing counts against the next element's fit test, but not against
            // its own.
            used += needed + element.spacing();
        }
        if (!current.isEmpty()) {
            pages.add(current);
        }
        if (pages.isEmpty()) {
            // There is always at least one page, even with no elements.
            pages.add(List.of());
        }
        return pages;
    }
}
