package com.example.tensuramagiculeengineering.client.codex;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * One Codex chapter: a titled category of entries, shown with the {@code icon}.
 */
public record CodexChapter(String id, ItemStack icon, List<CodexEntry> entries) {

	public CodexChapter {
		// Stores an unmodifiable copy, so later changes to the caller's list do not reach the
		// record. List.copyOf throws on a null list or null entries.
		entries = List.copyOf(entries);
	}

	/** The chapter's display title, resolved from {@code codex.tensura_magicule_engineering.chapter.<id>}. */
	public Component title() {
		return Component.translatable("codex.tensura_magicule_engineering.chapter." + id);
	}
}
