// Stand-in.
package net.minecraft.nbt;
public class NbtAccounter {
	/**
	 * The quota is ignored; Minecraft throws when a read exceeds it.
	 */
	public static NbtAccounter create(long quota) { return new NbtAccounter(); }
}
