package com.example.tensuramagiculeengineering.menu;

import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/** The reactor controller's numbers; 2 is whether it is formed, 3 its output per tick. */
public class MagiculeReactorMenu extends MagiculeMenu {

	public MagiculeReactorMenu(int containerId, Inventory inventory) {
		// Client copy without slots; its four numbers, formed state and output per tick included,
		// arrive by data sync.
		this(containerId, inventory, new SimpleContainer(0), new SimpleContainerData(4));
	}

	public MagiculeReactorMenu(int containerId, Inventory inventory, Container container, ContainerData data) {
		super(ModMenus.MAGICULE_REACTOR.get(), containerId, inventory, container, data);
	}
}
