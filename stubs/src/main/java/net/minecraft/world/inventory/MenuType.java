// Stand-in.
package net.minecraft.world.inventory;
public class MenuType<T extends AbstractContainerMenu> {
	/**
	 * Both arguments are ignored here, unlike Minecraft.
	 */
	public MenuType(MenuSupplier<T> constructor, Object featureFlags) {}
	public interface MenuSupplier<T> { T create(int containerId, net.minecraft.world.entity.player.Inventory inventory); }
}
