/*
 * Base for the machine screens. It draws a grey panel, a darker square behind each slot, and a
 * Magicule gauge from menu data. Its labels put a Magicule line first, then the subclass's lines.
 * Menu slots 0 and 1 are stored and capacity; slots 2 and 3 mean what each machine's extraData
 * makes them.
 */
package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.menu.*;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

/** A machine's screen, drawn in code: the panel, a Magicule gauge filling from the bottom, and the numbers. */
public abstract class MagiculeMachineScreen<T extends MagiculeMenu> extends AbstractContainerScreen<T> {

	protected MagiculeMachineScreen(T menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	protected abstract List<Component> lines();

	protected Component formedLine() {
		// Any nonzero slot 2 counts as formed.
		return Component.translatable("gui.tensura_magicule_engineering." + (menu.get(2) != 0 ? "formed" : "not_formed"));
	}

	protected Component progressLine() {
		return Component.translatable("gui.tensura_magicule_engineering.progress", menu.get(2), menu.get(3));
	}

	@Override
	protected void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY) {
		g.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
		menu.slots.forEach(slot -> g.fill(leftPos + slot.x - 1, topPos + slot.y - 1, leftPos + slot.x + 17, topPos + slot.y + 17, 0xFF8B8B8B));
		g.fill(leftPos + 8, topPos + 18, leftPos + 20, topPos + 68, 0xFF2A1B4D);
		// The gauge is 50 px tall, from y 18 to 68. The long multiplication avoids int overflow,
		// and max(1) guards a capacity of 0. Example: 2500 of 10000 fills 12 px.
		g.fill(leftPos + 8, topPos + 68 - (int) (50L * menu.get(0) / Math.max(1, menu.get(1))), leftPos + 20, topPos + 68, 0xFF44F0FF);
	}

	@Override
	protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
		super.renderLabels(g, mouseX, mouseY);
		List<Component> lines = new ArrayList<>(lines());
		lines.add(0, Component.translatable("gui.tensura_magicule_engineering.magicule", menu.get(0), menu.get(1)));
		// Lines start at x 26, right of the gauge, at y 42, and are 10 px apart.
		for (int i = 0; i < lines.size(); i++) g.drawString(font, lines.get(i), 26, 42 + i * 10, 0x404040, false);
	}
}
