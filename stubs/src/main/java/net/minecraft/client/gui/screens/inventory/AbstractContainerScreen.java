// Stand-in.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen {
	protected T menu;
	protected Component playerInventoryTitle = Component.translatable("container.inventory");
	protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
	/**
	 * The inventory is not kept; its label stays the container.inventory key.
	 */
	public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, Component title) { super(title); this.menu = menu; }
	public T getMenu() { return menu; }
	protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
	public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		super.render(g, mouseX, mouseY, partialTick);
		renderBg(g, partialTick, mouseX, mouseY);
		// Draws only items and counts; Minecraft also highlights slots and shows tooltips.
		for (var slot : menu.slots) {
			int x = leftPos + slot.x, y = topPos + slot.y;
			g.renderItem(slot.getItem(), x, y);
			g.renderItemDecorations(font, slot.getItem(), x, y);
		}
		g.pose().pushPose();
		g.pose().translate(leftPos, topPos, 0);
		renderLabels(g, mouseX, mouseY);
		g.pose().popPose();
	}
	protected abstract void renderBg(GuiGraphics g, float partialTick, int mouseX, int mouseY);
	protected void renderLabels(GuiGraphics g, int mouseX, int mouseY) {
		g.drawString(font, title, 8, 6, 0x404040, false);
		g.drawString(font, playerInventoryTitle, 8, imageHeight - 94, 0x404040, false);
	}
}
