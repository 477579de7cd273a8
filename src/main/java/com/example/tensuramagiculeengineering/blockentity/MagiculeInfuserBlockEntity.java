package com.example.tensuramagiculeengineering.blockentity;

import com.example.tensuramagiculeengineering.config.*;
import com.example.tensuramagiculeengineering.menu.*;
import com.example.tensuramagiculeengineering.recipe.*;
import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

/**
 * Infuser (slot 0 input, slot 1 output): with a recipe for the input and room in the output it spends the recipe's cost
 * over {@code infuserTicks} ticks, waiting while short of Magicule, then turns one input into one output.
 */
public class MagiculeInfuserBlockEntity extends MagiculeMachineBlockEntity implements MenuProvider {

	public MagiculeInfuserBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.MAGICULE_INFUSER.get(), pos, state, 2);
	}

	@Override
	public void tick() {
		var recipe = InfusionRecipeManager.find(items.getItem(0));
		ItemStack output = items.getItem(1);
		if (recipe == null || !output.isEmpty() && (!output.is(recipe.output()) || output.getCount() >= output.getMaxStackSize())) {
			progress = 0;
			return;
		}
		double step = recipe.cost() / extraData(3);
		if (magicule < step) return; // waits until it is fed
		magicule -= step;
		if (++progress >= extraData(3)) {
			progress = 0;
			items.removeItem(0, 1);
			if (output.isEmpty()) items.setItem(1, new ItemStack(recipe.output()));
			else output.grow(1);
		}
		setChanged();
	}

	@Override
	protected int extraData(int index) {
		return index == 2 ? progress : Math.max(1, (int) InfuserConfig.infuserTicks);
	}

	@Override public double getCapacity() { return InfuserConfig.infuserCapacity; }
	@Override public boolean canReceive() { return true; }
	@Override public boolean canExtract() { return false; }

	@Override
	public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
		return new MagiculeInfuserMenu(containerId, inventory, items, data);
	}
}
