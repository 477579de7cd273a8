package com.example.tensuramagiculeengineering.block;

import com.example.tensuramagiculeengineering.api.*;
import com.example.tensuramagiculeengineering.registry.*;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

/** A conduit: joined conduits form a network that carries Magicule from a source to the receivers touching it. */
public class MagiculeConduitBlock extends Block {

	/** Magicule per tick a network of this conduit carries. */
	private final DoubleSupplier rate;

	public MagiculeConduitBlock(Properties properties, DoubleSupplier rate) {
		super(properties);
		this.rate = rate;
	}

	/**
	 * Pushes Magicule out of {@code source}, the store at {@code pos}, into each conduit network touching it: up to the
	 * rate of the network's slowest conduit per tick, split evenly over the receiving stores that touch the network.
	 */
	public static void push(Level level, BlockPos pos, MagiculeStore source) {
		// Shared across all six sides, so a network that touches the source more than once is
		// pushed only once.
		Set<BlockPos> seen = new HashSet<>();
		for (Direction direction : Direction.values()) {
			BlockPos start = pos.relative(direction);
			if (!(level.getBlockState(start).getBlock() instanceof MagiculeConduitBlock) || !seen.add(start)) continue;
			// Starts at the maximum so the first conduit sets it; the network carries at its
			// slowest conduit's rate.
			double rate = Double.MAX_VALUE;
			List<MagiculeStore> receivers = new ArrayList<>();
			Deque<BlockPos> open = new ArrayDeque<>(List.of(start));
			while (!open.isEmpty()) {
				BlockPos at = open.poll();
				rate = Math.min(rate, ((MagiculeConduitBlock) level.getBlockState(at).getBlock()).rate.getAsDouble());
				for (Direction side : Direction.values()) {
					BlockPos next = at.relative(side);
					if (level.getBlockState(next).getBlock() instanceof MagiculeConduitBlock) {
						if (seen.add(next)) open.add(next);
						continue;
					}
					// Queried on the side that faces the conduit.
					MagiculeStore store = level.getCapability(ModCapabilities.MAGICULE, next, side.getOpposite());
					// The source is left out so it never feeds itself. The contains check keeps a
					// store touched from several sides from being served twice.
					if (store != null && store != source && store.canReceive() && !receivers.contains(store)) receivers.add(store);
				}
			}
			receivers.sort(Comparator.comparingDouble(MagiculeStore::getSpace)); // what the fuller ones leave passes on
			// Simulated, so the budget is capped by what the source can give.
			double budget = source.extract(rate, true);
			for (int i = 0; i < receivers.size(); i++) {
				// Each receiver is offered an even share of what is left, and the source pays only
				// what was taken. For example, with a budget of 90 and three receivers, the first
				// is offered 30; if it takes 10, the next is offered 40.
				budget -= source.extract(receivers.get(i).receive(budget / (receivers.size() - i), false), false);
			}
		}
	}
}
