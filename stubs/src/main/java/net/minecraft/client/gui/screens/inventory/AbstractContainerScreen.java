// Stand-in for Minecraft.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.*;
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends net.minecraft.client.gui.screens.Screen {
	protected final T menu;
	protected final Component playerInventoryTitle = Component.translatable("container.inventory");
	protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
	public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, Component title) { super(title); this.menu = menu; }
	public T getMenu() { return menu; }
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}
	public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
		super.render(g, mouseX, mouseY, partialTick);
		renderBg(g, partialTick, mouseX, mouseY);
		for (Slot slot : menu.slots) {
			g.fill(leftPos + slot.x - 1, topPos + slot.y - 1, leftPos + slot.x + 17, topPos + slot.y + 17, 0xFF8B8B8B);
			g.renderItem(slot.getItem(), leftPos + slot.x, topPos + slot.y);
			g.renderItemDecorations(font, slot.getItem(), leftPos + slot.x, topPos + slot.y);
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
