// Stand-in.
package net.minecraft.util;
public interface FormattedCharSequence {
	/**
	 * Returns plain text here; Minecraft's interface instead feeds styled characters to a sink.
	 */
	String text();
}
