// Stand-in.
package net.minecraft.client.renderer.blockentity;
public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
	BlockEntityRenderer<T> create(Context context);
	/**
	 * Empty here; Minecraft's context carries renderers and models.
	 */
	class Context {}
}
