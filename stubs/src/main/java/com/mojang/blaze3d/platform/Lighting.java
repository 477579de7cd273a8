// Stand-in.
package com.mojang.blaze3d.platform;
public class Lighting {
	/**
	 * Does nothing here; Minecraft sets the shader lighting.
	 */
	public static void setupForEntityInInventory() {}
	public static void setupFor3DItems() {}
}
