/*
 * Using it runs a static callback, only on the client and only once something has set it. The held
 * stack comes back as a success: SUCCESS on the client and CONSUME on the server.
 */
package com.example.tensuramagiculeengineering.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/** The Magicule Codex: using it on the client opens the book. */
public class MagiculeCodexItem extends Item {

	public static Runnable opener;

	public MagiculeCodexItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		if (level.isClientSide() && opener != null) opener.run();
		return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
	}
}
