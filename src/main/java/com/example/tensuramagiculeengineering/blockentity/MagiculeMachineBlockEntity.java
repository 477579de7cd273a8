package com.example.tensuramagiculeengineering.blockentity;

import com.example.tensuramagiculeengineering.api.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

/**
 * A machine's block entity: a Magicule buffer that takes and gives as {@link #canReceive}/{@link #canExtract} allow,
 * ticked on the server, with its item slots and work progress, saving all three.
 */
public abstract class MagiculeMachineBlockEntity extends BlockEntity implements MagiculeStore {

	public final SimpleContainer items;
	protected double magicule;
	protected int progress;

	public final ContainerData data = new SimpleContainerData(4) {
		@Override
		public int get(int index) {
			return index == 0 ? (int) magicule : index == 1 ? (int) getCapacity() : extraData(index);
		}
	};

	protected MagiculeMachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slots) {
		super(type, pos, state);
		items = new SimpleContainer(slots) {
			@Override
			public void setChanged() {
				MagiculeMachineBlockEntity.this.setChanged();
			}
		};
	}

	public abstract void tick();

	protected int extraData(int index) {
		return 0;
	}

	public Component getDisplayName() {
		return Component.translatable(getBlockState().getBlock().getDescriptionId());
	}

	@Override
	public double getMagicule() {
		return magicule;
	}

	@Override
	public double receive(double amount, boolean simulate) {
		return move(canReceive() ? Math.min(amount, getSpace()) : 0, simulate);
	}

	@Override
	public double extract(double amount, boolean simulate) {
		return -move(canExtract() ? -Math.min(amount, magicule) : 0, simulate);
	}

	private double move(double amount, boolean simulate) {
		if (!simulate) {
			magicule += amount;
			setChanged();
		}
		return amount;
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		tag.putDouble("Magicule", magicule);
		tag.put("Items", items.createTag(registries));
		tag.putInt("Progress", progress);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		magicule = tag.getDouble("Magicule");
		items.fromTag(tag.getList("Items", Tag.TAG_COMPOUND), registries);
		progress = tag.getInt("Progress");
	}
}
