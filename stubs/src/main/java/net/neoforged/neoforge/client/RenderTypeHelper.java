// Stand-in.
package net.neoforged.neoforge.client;
import net.minecraft.client.renderer.RenderType;
public class RenderTypeHelper {
	public static RenderType getEntityRenderType(RenderType chunkRenderType, boolean cull) { return chunkRenderType; }
}
