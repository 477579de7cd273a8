// Stand-in.
package net.minecraft.client.gui;
import com.mojang.blaze3d.vertex.PoseStack;
import java.awt.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import org.joml.Vector3f;
public class GuiGraphics {
	Graphics2D g;
	PoseStack pose = new PoseStack();
	public GuiGraphics(java.awt.image.BufferedImage image) { g = image.createGraphics(); g.setFont(new java.awt.Font("Monospaced", 0, 10)); }
	public PoseStack pose() { return pose; }
	public MultiBufferSource.BufferSource bufferSource() { return new MultiBufferSource.BufferSource(); }
	Vector3f at(int x, int y) { return pose.last().pose().transformPosition(new Vector3f(x, y, 0)); }
	public void fill(int x1, int y1, int x2, int y2, int argb) {
		Vector3f a = at(x1, y1), b = at(x2, y2);
		g.setColor(new Color(argb, true));
		g.fillRect(Math.round(Math.min(a.x, b.x)), Math.round(Math.min(a.y, b.y)), Math.round(Math.abs(b.x - a.x)), Math.round(Math.abs(b.y - a.y)));
	}
	int drawString(Font font, String text, int x, int y, int rgb) {
		var p = at(x, y);
		g.setColor(new Color(rgb));
		g.drawString(text, Math.round(p.x), Math.round(p.y) + 8);
		return x + font.width(text);
	}
	/**
	 * The shadow flag is ignored; Minecraft draws a drop shadow when it is true.
	 */
	public int drawString(Font font, Component text, int x, int y, int rgb, boolean shadow) { return drawString(font, text.getString(), x, y, rgb); }
	public int drawString(Font font, net.minecraft.util.FormattedCharSequence text, int x, int y, int rgb, boolean shadow) { return drawString(font, text.text(), x, y, rgb); }
	public void renderItem(ItemStack stack, int x, int y) {
		if (stack.isEmpty()) return;
		var path = net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
		// A square coloured from the item path's hash takes the place of the item model Minecraft
		// renders.
		fill(x, y, x + 16, y + 16, 0xFF000000 | path.hashCode() & 0x7F7F7F);
		drawString(new Font(), path.substring(0, 1).toUpperCase(), x + 5, y + 3, 0xFFFFFF);
	}
	public void renderItemDecorations(Font font, ItemStack stack, int x, int y) { if (stack.getCount() > 1) drawString(font, String.valueOf(stack.getCount()), x + 10, y + 8, 0xFFFFFF); }
	public void renderTooltip(Font font, ItemStack stack, int x, int y) {
		drawString(font, stack.getHoverName().getString(), x + 12, y - 11, 0xFFFFFF);
	}
	/**
	 * Clips in raw image pixels; Minecraft applies the pose and window scale.
	 */
	public void enableScissor(int x1, int y1, int x2, int y2) { g.setClip(x1, y1, x2 - x1, y2 - y1); }
	public void disableScissor() { g.setClip(null); }
}
