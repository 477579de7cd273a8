// Stand-in for Immersive Engineering.
package blusunrize.immersiveengineering.api.multiblocks;
import java.io.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
public abstract class TemplateMultiblock implements MultiblockHandler.IMultiblock {
	ResourceLocation loc;
	BlockPos masterFromOrigin, triggerFromOrigin;
	protected TemplateMultiblock(ResourceLocation loc, BlockPos masterFromOrigin, BlockPos triggerFromOrigin, BlockPos size) { this.loc = loc; this.masterFromOrigin = masterFromOrigin; this.triggerFromOrigin = triggerFromOrigin; }
	public boolean createStructure(Level world, BlockPos pos, Direction side, net.minecraft.world.entity.player.Player player) {
		try (var in = new DataInputStream(new java.util.zip.GZIPInputStream(getClass().getResourceAsStream("/data/" + loc.getNamespace() + "/structure/" + loc.getPath() + ".nbt")))) {
			var template = NbtIo.read(in, null);
			var palette = template.getList("palette", 10);
			var blocks = template.getList("blocks", 10);
			var origin = pos.subtract(triggerFromOrigin);
			var infos = new java.util.ArrayList<StructureBlockInfo>();
			for (int i = 0; i < blocks.size(); i++) {
				var at = blocks.getCompound(i).getList("pos", 3);
				var info = new StructureBlockInfo(new BlockPos(at.getInt(0), at.getInt(1), at.getInt(2)), NbtUtils.readBlockState(net.minecraft.core.registries.BuiltInRegistries.BLOCK.asLookup(), palette.getCompound(blocks.getCompound(i).getInt("state"))));
				if (!world.getBlockState(origin.offset(info.pos())).is(info.state().getBlock())) return false;
				infos.add(info);
			}
			for (var info : infos) replaceStructureBlock(info, world, origin.offset(info.pos()), false, side, info.pos().subtract(masterFromOrigin));
			return true;
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
	protected abstract void replaceStructureBlock(StructureBlockInfo info, Level world, BlockPos actualPos, boolean mirrored, Direction clickDirection, Vec3i offsetFromMaster);
}
