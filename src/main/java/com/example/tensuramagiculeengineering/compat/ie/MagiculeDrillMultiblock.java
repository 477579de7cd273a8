package com.example.tensuramagiculeengineering.compat.ie;

import com.example.tensuramagiculeengineering.*;
import blusunrize.immersiveengineering.api.multiblocks.*;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

/**
 * A Magicule drill as an IE multiblock shaped by {@code structure/multiblocks/<name>.nbt}, hammered on the middle of its
 * front bottom row; forming places its master block, formed, at the middle of the second layer.
 */
public class MagiculeDrillMultiblock extends TemplateMultiblock {

	private final Supplier<? extends Block> master;

	public MagiculeDrillMultiblock(String name, BlockPos size, Supplier<? extends Block> master) {
		super(ResourceLocation.fromNamespaceAndPath(TensuraMagiculeEngineering.MODID, "multiblocks/" + name), new BlockPos(1, 1, 1), new BlockPos(1, 0, 0), size);
		this.master = master;
	}

	@Override
	protected void replaceStructureBlock(StructureBlockInfo info, Level world, BlockPos actualPos, boolean mirrored, Direction clickDirection, Vec3i offsetFromMaster) {
		if (!offsetFromMaster.equals(BlockPos.ZERO)) return;
		world.setBlockAndUpdate(actualPos, master.get().defaultBlockState());
		((MagiculeDrillBlockEntity) world.getBlockEntity(actualPos)).formed = true;
	}
}
