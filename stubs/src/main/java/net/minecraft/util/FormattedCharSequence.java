// Stand-in for Minecraft.
package net.minecraft.util;
public interface FormattedCharSequence {
	String text();
}
