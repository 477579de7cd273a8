package com.example.tensuramagiculeengineering.blockentity;

import com.example.tensuramagiculeengineering.api.*;
import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/** Reactor port: exposes the store of the controller whose formed reactor it belongs to. */
public class ReactorPortBlockEntity extends BlockEntity {

	BlockPos controller;

	public ReactorPortBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.REACTOR_PORT.get(), pos, state);
	}

	public MagiculeStore controller() {
		return controller != null && level.getBlockEntity(controller) instanceof MagiculeReactorControllerBlockEntity c
				&& worldPosition.equals(c.port()) ? c : null;
	}
}
