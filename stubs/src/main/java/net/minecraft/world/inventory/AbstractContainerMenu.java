// Stand-in.
package net.minecraft.world.inventory;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
	public NonNullList<Slot> slots = NonNullList.create();
	MenuType<?> menuType;
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
	public MenuType<?> getType() { return menuType; }
	protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
	/**
	 * Does nothing here; Minecraft tracks these values to sync them.
	 */
	protected void addDataSlots(ContainerData data) {}
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		int before = stack.getCount();
		for (boolean fill : new boolean[] {false, true}) for (int k = start; k < end && !stack.isEmpty(); k++) {
			var slot = slots.get(reverse ? end - 1 - k + start : k);
			var there = slot.getItem();
			// Matches on item alone; Minecraft also compares components.
			if (!fill && there.is(stack.getItem())) {
				int n = Math.min(stack.getCount(), stack.getMaxStackSize() - there.getCount());
				there.grow(n);
				stack.shrink(n);
			} else if (fill && there.isEmpty() && slot.mayPlace(stack)) slot.set(stack.split(stack.getCount()));
		}
		return stack.getCount() != before;
	}
}
