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
 * Capacitor port, the capacitor's store: formed while it sits in the middle of a face of a 3x3x3 whose shell is casing
 * or glass around one cell. Only then does it take in and give out Magicule, pushing it through the conduits next to
 * it and keeping the cell's fill in step with its charge.
 */
public class MagiculeCapacitorPortBlockEntity extends MagiculeMachineBlockEntity implements MenuProvider {

	private BlockPos cell;

	public MagiculeCapacitorPortBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.MAGICULE_CAPACITOR_PORT.get(), pos, state, 0);
	}

	public boolean isFormed() {
		return cell != null;
	}

	@Override
	public void tick() {
		cell = null;
		for (Direction direction : Direction.values()) {
			BlockPos centre = worldPosition.relative(direction);
			boolean formed = level.getBlockState(centre).is(ModBlocks.MAGICULE_CAPACITOR_CELL.get());
			for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
				BlockPos at = centre.offset(x, y, z);
				BlockState state = level.getBlockState(at);
				formed &= at.equals(centre) || at.equals(worldPosition)
						|| state.is(ModBlocks.MAGICULE_CAPACITOR_CASING.get()) || state.is(ModBlocks.MAGICULE_CAPACITOR_GLASS.get());
			}
			if (formed) cell = centre;
		}
		if (cell == null) return;
		BlockState state = level.getBlockState(cell);
		int fill = CapacitorFill.of(magicule, getCapacity());
		if (state.getValue(CapacitorFill.FILL) != fill) level.setBlockAndUpdate(cell, state.setValue(CapacitorFill.FILL, fill));
		MagiculeConduitBlock.push(level, worldPosition, this);
	}

	@Override
	protected int extraData(int index) {
		return index == 2 && isFormed() ? 1 : 0;
	}

	@Override public double getCapacity() { return InfuserConfig.capacitorCapacity; }
	@Override public boolean canReceive() { return isFormed(); }
	@Override public boolean canExtract() { return isFormed(); }

	@Override
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return new MagiculeCapacitorMenu(containerId, inventory, items, data);
	}
}
