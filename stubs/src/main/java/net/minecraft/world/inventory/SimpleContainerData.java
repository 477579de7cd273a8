// Stand-in.
package net.minecraft.world.inventory;
public class SimpleContainerData implements ContainerData {
	int[] values;
	public SimpleContainerData(int count) { values = new int[count]; }
	public int get(int index) { return values[index]; }
}
