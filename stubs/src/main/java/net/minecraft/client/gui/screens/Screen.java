// Stand-in.
package net.minecraft.client.gui.screens;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.Component;
public abstract class Screen {
	protected Component title;
	public int width, height;
	protected Minecraft minecraft;
	protected Font font;
	protected Screen(Component title) { this.title = title; }
	public void init(Minecraft minecraft, int width, int height) { this.minecraft = minecraft; font = minecraft.font; this.width = width; this.height = height; init(); }
	protected void init() {}
	/**
	 * Only fills a dark background; Minecraft also draws the screen's widgets.
	 */
	public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) { g.fill(0, 0, width, height, 0xFF101010); }
	public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
	public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
	public boolean keyPressed(int key, int scan, int modifiers) { return false; }
	public void onClose() { minecraft.setScreen(null); }
	public boolean isPauseScreen() { return true; }
}
