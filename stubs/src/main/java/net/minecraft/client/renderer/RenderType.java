// Stand-in.
package net.minecraft.client.renderer;
/**
 * Only a name here, with no shader or vertex format.
 */
public record RenderType(String name) {
	public static RenderType solid() { return new RenderType("solid"); }
	public static RenderType lightning() { return new RenderType("lightning"); }
}
