// Stand-in.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
public class Font {
	public int lineHeight = 9;
	/**
	 * Six pixels for every character; Minecraft measures each glyph.
	 */
	public int width(String text) { return text.length() * 6; }
	public int width(Component text) { return width(text.getString()); }
	public List<FormattedCharSequence> split(Component text, int maxWidth) {
		var lines = new ArrayList<String>();
		for (var paragraph : text.getString().split("\n")) {
			var line = "";
			for (var word : paragraph.split(" ")) {
				if (!line.isEmpty() && line.length() + 1 + word.length() > maxWidth / 6) { lines.add(line); line = ""; }
				line += (line.isEmpty() ? "" : " ") + word;
			}
			lines.add(line);
		}
		return lines.stream().map(line -> (FormattedCharSequence) () -> line).toList();
	}
}
