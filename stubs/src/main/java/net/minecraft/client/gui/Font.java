// Stand-in for Minecraft.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
/** Fixed-width glyphs, {@link #GLYPH} pixels each, wrapped at word breaks. */
public class Font {
	public static final int GLYPH = 6;
	public final int lineHeight = 9;
	public int width(String text) { return text.length() * GLYPH; }
	public int width(Component text) { return width(text.getString()); }
	public List<FormattedCharSequence> split(Component text, int maxWidth) {
		int max = Math.max(1, maxWidth / GLYPH);
		List<FormattedCharSequence> lines = new ArrayList<>();
		for (String paragraph : text.getString().split("\n")) {
			StringBuilder line = new StringBuilder();
			for (String word : paragraph.split(" ")) {
				if (line.length() > 0 && line.length() + 1 + word.length() > max) {
					String done = line.toString();
					lines.add(() -> done);
					line.setLength(0);
				}
				line.append(line.length() > 0 ? " " : "").append(word);
			}
			String done = line.toString();
			lines.add(() -> done);
		}
		return lines;
	}
}
