package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.menu.*;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

/** The capacitor: the gauge, stored and capacity, and whether it is formed. */
public class MagiculeCapacitorScreen extends MagiculeMachineScreen<MagiculeCapacitorMenu> {

	public MagiculeCapacitorScreen(MagiculeCapacitorMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected List<Component> lines() {
		// Index 2 is 1 only while formed; the base screen adds the gauge line.
		return List.of(formedLine());
	}
}
