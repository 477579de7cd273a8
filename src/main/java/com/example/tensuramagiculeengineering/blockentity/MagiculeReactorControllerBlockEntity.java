package com.example.tensuramagiculeengineering.blockentity;

import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.config.*;
import com.example.tensuramagiculeengineering.menu.*;
import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.state.*;

/**
 * Reactor controller: formed while it sits in the middle of the front face of a 3x5x3 with resonance coils in its middle
 * column and a casing or glass shell holding one port. Formed, it generates Magicule per coil each tick into its buffer
 * (extract only), which the port hands out.
 */
public class MagiculeReactorControllerBlockEntity extends MagiculeMachineBlockEntity implements MenuProvider {

	private static final int COILS = 3;
	private BlockPos port;

	public MagiculeReactorControllerBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.REACTOR_CONTROLLER.get(), pos, state, 0);
	}

	public BlockPos port() {
		return port;
	}

	@Override
	public void tick() {
		port = null;
		for (Direction direction : Direction.values()) {
			BlockPos core = worldPosition.relative(direction), found = null;
			boolean formed = direction.getAxis().isHorizontal();
			for (int x = -1; x <= 1; x++) for (int y = -2; y <= 2; y++) for (int z = -1; z <= 1; z++) {
				BlockPos at = core.offset(x, y, z);
				BlockState state = level.getBlockState(at);
				if (x == 0 && z == 0 && Math.abs(y) < 2) formed &= state.is(ModBlocks.RESONANCE_COIL.get());
				else if (found == null && state.is(ModBlocks.REACTOR_PORT.get())) found = at;
				else formed &= at.equals(worldPosition) || state.is(ModBlocks.REACTOR_CASING.get()) || state.is(ModBlocks.REACTOR_GLASS.get());
			}
			if (formed && found != null) port = found;
		}
		if (port == null) return;
		if (level.getBlockEntity(port) instanceof ReactorPortBlockEntity reactorPort) reactorPort.controller = worldPosition;
		magicule = Math.min(getCapacity(), magicule + COILS * InfuserConfig.reactorMagiculePerCoil);
		setChanged();
		MagiculeConduitBlock.push(level, port, this);
	}

	@Override
	protected int extraData(int index) {
		return port == null ? 0 : index == 2 ? 1 : (int) (COILS * InfuserConfig.reactorMagiculePerCoil);
	}

	@Override public double getCapacity() { return InfuserConfig.reactorCapacity; }
	@Override public boolean canReceive() { return false; }
	@Override public boolean canExtract() { return true; }

	@Override
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return new MagiculeReactorMenu(containerId, inventory, items, data);
	}
}
