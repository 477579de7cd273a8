// Stand-in for Minecraft.
package net.minecraft.client;
import net.minecraft.client.gui.screens.Screen;
/** The client: its screen and level, a GUI of 427x240; sounds play nowhere, models are plain. */
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public Screen screen;
	public net.minecraft.world.level.Level level;
	public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
	public static Minecraft getInstance() { return INSTANCE; }
	public void setScreen(Screen next) {
		screen = next;
		if (next != null) next.init(this, 427, 240);
	}
	public Minecraft getSoundManager() { return this; }
	public void play(Object sound) {}
	public Minecraft getModelManager() { return this; }
	public Object getModel(net.minecraft.client.resources.model.ModelResourceLocation location) { return location; }
	public net.minecraft.client.renderer.block.BlockRenderDispatcher getBlockRenderer() { return new net.minecraft.client.renderer.block.BlockRenderDispatcher(); }
}
