/*
 * Shows the common gauge and Magicule line plus one progress line. That line reads menu slots 2
 * and 3: the steps paid so far and the steps per infusion.
 */
package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.menu.*;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

/** The infuser: its slots, the gauge and the infusion's progress. */
public class MagiculeInfuserScreen extends MagiculeMachineScreen<MagiculeInfuserMenu> {

	public MagiculeInfuserScreen(MagiculeInfuserMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected List<Component> lines() {
		return List.of(progressLine());
	}
}
