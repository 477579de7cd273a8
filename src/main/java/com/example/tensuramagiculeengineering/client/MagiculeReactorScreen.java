package com.example.tensuramagiculeengineering.client;

import com.example.tensuramagiculeengineering.menu.*;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

/** The reactor: the gauge, whether it is formed, and its output per tick. */
public class MagiculeReactorScreen extends MagiculeMachineScreen<MagiculeReactorMenu> {

	public MagiculeReactorScreen(MagiculeReactorMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
	}

	@Override
	protected List<Component> lines() {
		// Index 3 is COILS times reactorMagiculePerCoil, truncated, or 0 while unformed.
		return List.of(formedLine(), Component.translatable("gui.tensura_magicule_engineering.output", menu.get(3)));
	}
}
