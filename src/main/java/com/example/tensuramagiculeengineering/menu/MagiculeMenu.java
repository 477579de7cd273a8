/*
 * Base of the machine menus: the given machine slots come first and the player's inventory follows
 * them. The four data numbers are synced by addDataSlots and read by screens through get.
 */
package com.example.tensuramagiculeengineering.menu;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

/** A machine's slots, the player's inventory, and its numbers: 0 Magicule, 1 capacity, 2 and 3 its own. */
public abstract class MagiculeMenu extends AbstractContainerMenu {

	private final Container container;
	private final ContainerData data;
	/**
	 * Marks where the player's slots begin; quickMoveStack uses it to tell the two groups apart.
	 */
	private final int machineSlots;

	protected MagiculeMenu(MenuType<?> type, int containerId, Inventory inventory, Container container, ContainerData data, Slot... slots) {
		super(type, containerId);
		this.container = container;
		this.data = data;
		this.machineSlots = slots.length;
		for (Slot slot : slots) addSlot(slot);
		// i 0 to 26 are the three main rows at y 84, 102 and 120, using inventory indices 9 to 35.
		// i 27 to 35 are the hotbar at y 142, where (27 + 9) % 36 = 0.
		for (int i = 0; i < 36; i++) addSlot(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
		addDataSlots(data);
	}

	public int get(int index) {
		return data.get(index);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = slots.get(index);
		ItemStack stack = slot.getItem();
		ItemStack before = stack.copy();
		// A machine-slot stack goes to the player slots, filled from the last one. A player stack
		// goes to the machine slots, first one first. With no machine slots that range is empty
		// and nothing moves.
		boolean moved = index < machineSlots ? moveItemStackTo(stack, machineSlots, slots.size(), true) : moveItemStackTo(stack, 0, machineSlots, false);
		if (!moved) return ItemStack.EMPTY;
		slot.set(stack.isEmpty() ? ItemStack.EMPTY : stack);
		return before;
	}

	@Override
	public boolean stillValid(Player player) {
		return container.stillValid(player);
	}
}
