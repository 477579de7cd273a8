// Stand-in for Minecraft.
package net.minecraft.network.chat;
import com.google.gson.Gson;
import java.util.*;
/** Text resolved, when read, from the en_us.json files on the class path. */
public class Component {
	private static Map<String, String> language;
	private final String key, text;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private Component(String key, String text, Object... args) { this.key = key; this.text = text; this.args = args; }
	public static Component translatable(String key, Object... args) { return new Component(key, null, args); }
	public static Component literal(String text) { return new Component(null, text); }
	public Component append(Component sibling) { siblings.add(sibling); return this; }
	public Component withStyle(net.minecraft.ChatFormatting style) { return this; }
	@SuppressWarnings("unchecked")
	public String getString() {
		if (language == null) {
			language = new HashMap<>();
			net.minecraft.Util.resources("assets/[^/]+/lang/en_us\\.json").values().forEach(json -> language.putAll(new Gson().fromJson(json, Map.class)));
		}
		Object[] shown = args.clone();
		for (int i = 0; i < shown.length; i++) if (shown[i] instanceof Component c) shown[i] = c.getString();
		StringBuilder out = new StringBuilder(key == null ? text : String.format(language.getOrDefault(key, key), shown));
		siblings.forEach(s -> out.append(s.getString()));
		return out.toString();
	}
	public String toString() { return getString(); }
}
