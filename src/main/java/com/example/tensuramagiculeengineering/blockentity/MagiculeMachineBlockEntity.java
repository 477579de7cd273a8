/*
 * Gives each machine a Magicule buffer, an item container and a progress counter, all saved to and
 * loaded from NBT. A four-slot ContainerData lets menus read them: slot 0 holds the stored
 * Magicule, slot 1 the capacity, and slots 2 and 3 whatever extraData returns. receive and extract
 * clamp the amount to the space or the stock, then go through move, which changes the buffer only
 * when not simulating. Each subclass's tick runs on the server through the block's ticker. The
 * extractor, the capacitor port and the reactor controller end their tick by pushing through the
 * conduit networks that touch them.
 */
package com.example.tensuramagiculeengineering.blockentity;

import com.example.tensuramagiculeengineering.api.*;
import com.example.tensuramagiculeengineering.block.*;
import com.example.tensuramagiculeengineering.config.*;
import com.example.tensuramagiculeengineering.menu.*;
import com.example.tensuramagiculeengineering.recipe.*;
import com.example.tensuramagiculeengineering.registry.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/** A machine: a Magicule buffer, ticked on the server, with item slots and work progress; the machines follow it. */
public abstract class MagiculeMachineBlockEntity extends BlockEntity implements MagiculeStore {

	public final SimpleContainer items;
	protected double magicule;
	protected int progress;

	/**
	 * Each read is computed live and cast to int, so fractional Magicule is truncated; get ignores
	 * the container's own array.
	 */
	public final ContainerData data = new SimpleContainerData(4) {
		@Override
		public int get(int index) {
			return index == 0 ? (int) magicule : index == 1 ? (int) getCapacity() : extraData(index);
		}
	};

	protected MagiculeMachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slots) {
		super(type, pos, state);
		// Any change to the items marks the block entity dirty, so the inventory gets saved.
		items = new SimpleContainer(slots) {
			@Override
			public void setChanged() {
				MagiculeMachineBlockEntity.this.setChanged();
			}
		};
	}

	public abstract void tick();

	/**
	 * By default slots 2 and 3 read 0. Subclasses return progress, a working period or a formed
	 * flag there.
	 */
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
		// The amount is clamped to the room left. Example: capacity 10000, stored 9950,
		// receive(100) gives min(100, 50) = 50. When canReceive is false, it returns 0.
		return move(canReceive() ? Math.min(amount, getSpace()) : 0, simulate);
	}

	@Override
	public double extract(double amount, boolean simulate) {
		// Extraction passes a negative amount to move, so the same addition subtracts, and the
		// result is negated back to a positive amount. Example: stored 30, extract(100) moves -30
		// and returns 30.
		return -move(canExtract() ? -Math.min(amount, magicule) : 0, simulate);
	}

	/**
	 * Takes a signed amount. The value is returned whether or not it is applied, which is what
	 * lets simulation report the would-be result.
	 */
	private double move(double amount, boolean simulate) {
		if (!simulate) {
			magicule += amount;
			setChanged();
		}
		return amount;
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		// The keys must match loadAdditional. A missing key reads back as 0 or as an empty list.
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

	/** Infuser: with a recipe for input slot 0 and room in output slot 1, spends its cost over {@code infuserTicks} ticks. */
	public static class Infuser extends MagiculeMachineBlockEntity implements MenuProvider {

		public Infuser(BlockPos pos, BlockState state) {
			super(ModBlockEntities.MAGICULE_INFUSER.get(), pos, state, 2);
		}

		@Override
		public void tick() {
			// Resets progress when slot 0 has no recipe, or when the output slot holds a different
			// item or a full stack. An empty output slot always accepts.
			var recipe = InfusionRecipeManager.find(items.getItem(0));
			ItemStack output = items.getItem(1);
			if (recipe == null || !output.isEmpty() && (!output.is(recipe.output()) || output.getCount() >= output.getMaxStackSize())) {
				progress = 0;
				return;
			}
			// The cost is split into equal steps. Example: cost 500 over 100 ticks gives 5 per
			// tick. With too little stored, the tick returns early, so progress pauses rather than
			// resets.
			double step = recipe.cost() / extraData(3);
			if (magicule < step) return; // waits until it is fed
			magicule -= step;
			// After extraData(3) paid steps, one input is used up and one output item is added, so
			// the total spent equals the recipe cost.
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
			// Slot 2 is progress and slot 3 is the period. The period is at least 1, so the
			// division and the progress check never see 0.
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

	/** Extractor, both kinds: each working period one valued input item becomes Magicule while there is room. */
	public static class Extractor extends MagiculeMachineBlockEntity implements MenuProvider {

		public Extractor(BlockPos pos, BlockState state) {
			super(ModBlockEntities.MAGICULE_EXTRACTOR.get(), pos, state, 1);
		}

		@Override
		public void tick() {
			// An item with no value, or a buffer without room for a whole item's value, resets
			// progress, so an item is never partly converted. Example: capacity 10000, stored
			// 9990, value 20 leaves space 10 < 20, so it waits.
			double value = ExtractionRegistry.valueOf(items.getItem(0));
			if (value <= 0 || getSpace() < value) {
				progress = 0;
			} else if (++progress >= extraData(3)) {
				progress = 0;
				items.removeItem(0, 1);
				magicule += value;
				setChanged();
			}
			// Push runs every tick, even while idle, so stored Magicule keeps flowing into the
			// conduits.
			MagiculeConduitBlock.push(level, worldPosition, this);
		}

		@Override
		protected int extraData(int index) {
			// One block entity type serves both extractor blocks; the block state picks the
			// period.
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

	/** Capacitor port: a store only while it is the middle of a face of a casing or glass 3x3x3 around one cell. */
	public static class CapacitorPort extends MagiculeMachineBlockEntity implements MenuProvider {

		private BlockPos cell;

		public CapacitorPort(BlockPos pos, BlockState state) {
			super(ModBlockEntities.MAGICULE_CAPACITOR_PORT.get(), pos, state, 0);
		}

		public boolean isFormed() {
			return cell != null;
		}

		@Override
		public void tick() {
			// The cell is searched anew each tick. Each of the six neighbours is tried as the
			// centre of a 3x3x3. The centre must be a cell, the port's own position is allowed,
			// and every other block must be casing or glass. If several directions form, the last
			// one in Direction order wins. Removing any shell block unforms the port on the next
			// tick.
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
			// An unformed port keeps its Magicule but neither pushes, takes nor gives, since
			// canReceive and canExtract follow isFormed.
			if (cell == null) return;
			BlockState state = level.getBlockState(cell);
			// CapacitorFill.of maps the charge to 0 to 8. The state is written only when that
			// number changes, which avoids a block update every tick.
			int fill = CapacitorFill.of(magicule, getCapacity());
			if (state.getValue(CapacitorFill.FILL) != fill) level.setBlockAndUpdate(cell, state.setValue(CapacitorFill.FILL, fill));
			MagiculeConduitBlock.push(level, worldPosition, this);
		}

		@Override
		protected int extraData(int index) {
			// Slot 2 is 1 while formed, which the screen's formedLine reads. Slot 3 stays 0.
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

	/** Reactor controller: formed in the front face of a 3x5x3 shell with one port and coils in its middle column. */
	public static class ReactorController extends MagiculeMachineBlockEntity implements MenuProvider {

		private static final int COILS = 3;
		private BlockPos port;

		public ReactorController(BlockPos pos, BlockState state) {
			super(ModBlockEntities.REACTOR_CONTROLLER.get(), pos, state, 0);
		}

		public BlockPos port() {
			return port;
		}

		@Override
		public void tick() {
			// Only horizontal neighbours can be the core, because vertical ones start unformed.
			// Around the core, a 3-wide, 5-tall, 3-deep box is scanned. The middle column from y
			// -1 to 1 must be coils, and the first reactor port met elsewhere is recorded. Every
			// other position must be casing, glass or the controller itself, so a second port
			// unforms the shell.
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
			// Links the port back to this controller. ReactorPort.controller also checks that the
			// controller still names this port.
			if (level.getBlockEntity(port) instanceof ReactorPort reactorPort) reactorPort.controller = worldPosition;
			// Output is fixed at COILS times the per-coil rate. Example: 3 × 20 = 60 per tick,
			// capped at reactorCapacity.
			magicule = Math.min(getCapacity(), magicule + COILS * InfuserConfig.reactorMagiculePerCoil);
			setChanged();
			// Pushes from the port's position, so conduits must touch the port, not the
			// controller.
			MagiculeConduitBlock.push(level, port, this);
		}

		@Override
		protected int extraData(int index) {
			// An unformed reactor reports 0 in both slots. A formed one reports 1 in slot 2 and
			// the per-tick output, truncated, in slot 3.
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

	/** Reactor port: exposes the store of the controller whose formed reactor it belongs to. */
	public static class ReactorPort extends BlockEntity {

		/**
		 * Set by the controller's tick and not saved, so after a load it stays null until the
		 * controller ticks again.
		 */
		BlockPos controller;

		public ReactorPort(BlockPos pos, BlockState state) {
			super(ModBlockEntities.REACTOR_PORT.get(), pos, state);
		}

		public MagiculeStore controller() {
			return controller != null && level.getBlockEntity(controller) instanceof ReactorController c
					&& worldPosition.equals(c.port()) ? c : null;
		}
	}

	/** Barrier: while it can pay {@code barrierCostPerTick} it is active and pushes hostile mobs outwards, out of its radius. */
	public static class Barrier extends MagiculeMachineBlockEntity {

		private boolean active;

		public Barrier(BlockPos pos, BlockState state) {
			super(ModBlockEntities.MAGICULE_BARRIER.get(), pos, state, 0);
		}

		public boolean isActive() {
			return active;
		}

		@Override
		public void tick() {
			// Recomputed each tick. Below the cost, the barrier goes inactive and spends nothing.
			active = magicule >= InfuserConfig.barrierCostPerTick;
			if (!active) return;
			magicule -= InfuserConfig.barrierCostPerTick;
			setChanged();
			double radius = InfuserConfig.barrierRadius, push = InfuserConfig.barrierPushPerTick;
			// The query is a cube inflated by the radius. The horizontal distance check below
			// drops mobs in the cube's corners, while the vertical reach is bounded only by the
			// cube.
			for (Mob mob : level.getEntitiesOfClass(Mob.class, new AABB(worldPosition).inflate(radius), entity -> entity instanceof Enemy)) {
				double dx = mob.getX() - worldPosition.getX() - 0.5, dz = mob.getZ() - worldPosition.getZ() - 0.5;
				// Each mob moves directly away from the block centre by push blocks. Example: dx
				// 3, dz -4 gives distance 5, so with push 0.5 the mob moves 0.3 east and 0.4
				// north.
				double distance = Math.max(Math.sqrt(dx * dx + dz * dz), 1.0E-3); // a mob on the centre goes east
				if (distance < radius) mob.setPos(mob.getX() + (distance < 1.0E-2 ? push : dx * push / distance), mob.getY(), mob.getZ() + dz * push / distance);
			}
		}

		@Override public double getCapacity() { return InfuserConfig.barrierCapacity; }
		@Override public boolean canReceive() { return true; }
		@Override public boolean canExtract() { return false; }
	}
}
