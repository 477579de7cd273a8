// Stand-in for NeoForge.
package net.neoforged.neoforge.client;
public final class RenderTypeHelper {
	public static net.minecraft.client.renderer.RenderType getEntityRenderType(net.minecraft.client.renderer.RenderType chunkRenderType, boolean cull) { return chunkRenderType; }
}
