// Stand-in for Immersive Engineering.
package blusunrize.immersiveengineering.api.multiblocks;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
public class MultiblockHandler {
	private static final List<IMultiblock> MULTIBLOCKS = new ArrayList<>();
	public static void registerMultiblock(IMultiblock multiblock) { MULTIBLOCKS.add(multiblock); }
	public static List<IMultiblock> getMultiblocks() { return MULTIBLOCKS; }
	public interface IMultiblock {
		net.minecraft.resources.ResourceLocation getUniqueName();
		/** What the Engineer's Hammer does on {@code pos}: checks the shape and forms it. */
		boolean createStructure(Level world, BlockPos pos, Direction side, Player player);
	}
}
