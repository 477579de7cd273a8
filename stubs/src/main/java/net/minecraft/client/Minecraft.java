// Stand-in.
package net.minecraft.client;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	public Screen screen;
	public net.minecraft.world.level.Level level;
	public Font font = new Font();
	public static Minecraft getInstance() { return INSTANCE; }
	/**
	 * Always 427 by 240 here; Minecraft uses the window's scaled size.
	 */
	public void setScreen(Screen next) { screen = next; if (next != null) next.init(this, 427, 240); }
	public Minecraft getSoundManager() { return this; }
	public void play(Object sound) {}
	public BlockRenderDispatcher getBlockRenderer() { return new BlockRenderDispatcher(); }
}
