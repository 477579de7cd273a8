// Stand-in.
package net.minecraft.client.renderer;
public class ItemBlockRenderTypes {
	/**
	 * Always solid here, whatever the block.
	 */
	public static RenderType getChunkRenderType(net.minecraft.world.level.block.state.BlockState state) { return RenderType.solid(); }
}
