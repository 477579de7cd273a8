// Stand-in.
package net.minecraft.core;
/**
 * Accepts null, unlike Minecraft's, which rejects it.
 */
public class NonNullList<E> extends java.util.ArrayList<E> {
	public static <E> NonNullList<E> create() { return new NonNullList<>(); }
}
