// Stand-in for Immersive Engineering.
package blusunrize.immersiveengineering.api.multiblocks;
import java.io.DataInputStream;
import java.util.zip.GZIPInputStream;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
/** Shaped by the structure template {@code data/<ns>/structure/<path>.nbt}, unrotated; the trigger is what is hammered. */
public abstract class TemplateMultiblock implements MultiblockHandler.IMultiblock {
	private final ResourceLocation loc;
	protected final BlockPos masterFromOrigin, triggerFromOrigin, size;
	protected TemplateMultiblock(ResourceLocation loc, BlockPos masterFromOrigin, BlockPos triggerFromOrigin, BlockPos size) {
		this.loc = loc;
		this.masterFromOrigin = masterFromOrigin;
		this.triggerFromOrigin = triggerFromOrigin;
		this.size = size;
	}
	public ResourceLocation getUniqueName() { return loc; }
	public boolean createStructure(Level world, BlockPos pos, Direction side, Player player) {
		CompoundTag template;
		try (var in = new DataInputStream(new GZIPInputStream(getClass().getResourceAsStream("/data/" + loc.getNamespace() + "/structure/" + loc.getPath() + ".nbt")))) {
			template = NbtIo.read(in, NbtAccounter.create(1 << 22));
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		ListTag palette = template.getList("palette", Tag.TAG_COMPOUND), blocks = template.getList("blocks", Tag.TAG_COMPOUND);
		java.util.List<StructureBlockInfo> infos = new java.util.ArrayList<>();
		for (int i = 0; i < blocks.size(); i++) {
			ListTag at = blocks.getCompound(i).getList("pos", Tag.TAG_INT);
			var info = new StructureBlockInfo(new BlockPos(at.getInt(0), at.getInt(1), at.getInt(2)),
					NbtUtils.readBlockState(BuiltInRegistries.BLOCK.asLookup(), palette.getCompound(blocks.getCompound(i).getInt("state"))), null);
			if (!world.getBlockState(pos.subtract(triggerFromOrigin).offset(info.pos())).is(info.state().getBlock())) return false;
			infos.add(info);
		}
		for (var info : infos) replaceStructureBlock(info, world, pos.subtract(triggerFromOrigin).offset(info.pos()), false, side, info.pos().subtract(masterFromOrigin));
		return true;
	}
	protected abstract void replaceStructureBlock(StructureBlockInfo info, Level world, BlockPos actualPos, boolean mirrored, Direction clickDirection, Vec3i offsetFromMaster);
}
