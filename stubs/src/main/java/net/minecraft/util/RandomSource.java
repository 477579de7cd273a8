// Stand-in.
package net.minecraft.util;
/**
 * Here RandomSource is a java.util.Random subclass; in Minecraft it is an interface.
 */
public class RandomSource extends java.util.Random {
	public static RandomSource create() { return new RandomSource(); }
}
