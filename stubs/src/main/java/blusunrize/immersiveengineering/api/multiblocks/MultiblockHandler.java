// Stand-in for Immersive Engineering.
package blusunrize.immersiveengineering.api.multiblocks;
public class MultiblockHandler {
	public static void registerMultiblock(IMultiblock multiblock) {}
	public interface IMultiblock {}
}
