// Stand-in.
package net.minecraft.world.entity.player;
public class Inventory extends net.minecraft.world.SimpleContainer {
	/**
	 * Only 36 slots here; Minecraft's inventory also holds armor and offhand.
	 */
	public Inventory() { super(36); }
}
