// Stand-in.
package net.minecraft.world.inventory;
public interface ContainerData {
	/**
	 * Only get here; Minecraft's interface also has set and getCount.
	 */
	int get(int index);
}
