package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.menu.*;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

/** The extractor: its slot, the gauge and the progress on the current item. */
public class MagiculeExtractorScreen extends MagiculeMachineScreen<MagiculeExtractorMenu> {

	public MagiculeExtractorScreen(MagiculeExtractorMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected List<Component> lines() {
		// Progress (index 2) out of the period (index 3), which is shorter for the infused
		// extractor.
		return List.of(progressLine());
	}
}
