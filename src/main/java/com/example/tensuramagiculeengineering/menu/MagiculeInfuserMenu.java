/*
 * A menu with two machine slots, input 0 at (44, 20) and output 1 at (116, 20), followed by the
 * player's slots and four synced numbers.
 */
package com.example.tensuramagiculeengineering.menu;

import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

/** The infuser's input and output slots; nothing can be put into the output. */
public class MagiculeInfuserMenu extends MagiculeMenu {

	public MagiculeInfuserMenu(int containerId, Inventory inventory) {
		this(containerId, inventory, new SimpleContainer(2), new SimpleContainerData(4));
	}

	public MagiculeInfuserMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
		super(ModMenus.MAGICULE_INFUSER.get(), containerId, inventory, container, data, new Slot(container, 0, 44, 20),
				new Slot(container, 1, 116, 20) {
					// Refusing every stack keeps players and shift-clicks from filling the output,
					// while taking items out still works.
					@Override
					public boolean mayPlace(ItemStack stack) {
						return false;
					}
				});
	}
}
