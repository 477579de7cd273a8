package com.example.tensuramagiculeengineering.blockentity;

import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.config.*;
import com.example.tensuramagiculeengineering.menu.*;
import com.example.tensuramagiculeengineering.recipe.*;
import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.state.*;

/**
 * Extractor, both kinds: every working period it takes one input item with an extraction value and adds that value to
 * its buffer while the buffer has room, and it pushes the buffer out through the conduits next to it.
 */
public class MagiculeExtractorBlockEntity extends MagiculeMachineBlockEntity implements MenuProvider {

	public MagiculeExtractorBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.MAGICULE_EXTRACTOR.get(), pos, state, 1);
	}

	@Override
	public void tick() {
		double value = ExtractionRegistry.valueOf(items.getItem(0));
		if (value <= 0 || getSpace() < value) {
			progress = 0;
		} else if (++progress >= extraData(3)) {
			progress = 0;
			items.removeItem(0, 1);
			magicule += value;
			setChanged();
		}
		MagiculeConduitBlock.push(level, worldPosition, this);
	}

	@Override
	protected int extraData(int index) {
		boolean infused = getBlockState().is(ModBlocks.INFUSED_MAGICULE_EXTRACTOR.get());
		return index == 2 ? progress : Math.max(1, (int) (infused ? InfuserConfig.infusedExtractorTicks : InfuserConfig.extractorTicks));
	}

	@Override public double getCapacity() { return InfuserConfig.extractorCapacity; }
	@Override public boolean canReceive() { return false; }
	@Override public boolean canExtract() { return true; }

	@Override
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return new MagiculeExtractorMenu(containerId, inventory, items, data);
	}
}
