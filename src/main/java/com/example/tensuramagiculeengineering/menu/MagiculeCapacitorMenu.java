/*
 * A menu holding only the player's 36 slots and four synced numbers, registered as the capacitor
 * menu type.
 */
package com.example.tensuramagiculeengineering.menu;

import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/** The capacitor port's numbers; 2 is whether it is formed. */
public class MagiculeCapacitorMenu extends MagiculeMenu {

	public MagiculeCapacitorMenu(int containerId, Inventory inventory) {
		// Client-side form: an empty container and four blank numbers, which the server's values
		// overwrite once synced.
		this(containerId, inventory, new SimpleContainer(0), new SimpleContainerData(4));
	}

	public MagiculeCapacitorMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
		super(ModMenus.MAGICULE_CAPACITOR.get(), containerId, inventory, container, data);
	}
}
