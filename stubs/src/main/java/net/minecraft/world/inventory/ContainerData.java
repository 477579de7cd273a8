// Stand-in for Minecraft.
package net.minecraft.world.inventory;
public interface ContainerData {
	int get(int index);
}
