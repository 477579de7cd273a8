/*
 * A menu with a single machine slot, index 0 at (80, 20), ahead of the player's slots, plus four
 * synced numbers.
 */
package com.example.tensuramagiculeengineering.menu;

import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/** The extractor's input slot. */
public class MagiculeExtractorMenu extends MagiculeMenu {

	public MagiculeExtractorMenu(int containerId, Inventory inventory) {
		// The client's container must also hold one item so that slot indices match the server's
		// menu.
		this(containerId, inventory, new SimpleContainer(1), new SimpleContainerData(4));
	}

	public MagiculeExtractorMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
		super(ModMenus.MAGICULE_EXTRACTOR.get(), containerId, inventory, container, data, new Slot(container, 0, 80, 20));
	}
}
