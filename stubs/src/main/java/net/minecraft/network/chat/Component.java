// Stand-in.
package net.minecraft.network.chat;
import java.util.*;
import java.util.function.Supplier;
public class Component {
	/**
	 * Filled only from en_us.json files on the classpath.
	 */
	static final Map<String, String> language = new HashMap<>();
	static { net.minecraft.Util.resources("assets/[^/]+/lang/en_us\\.json").values().forEach(json -> language.putAll(new com.google.gson.Gson().fromJson(json, Map.class))); }
	Supplier<String> text;
	List<Component> siblings = new ArrayList<>();
	Component(Supplier<String> text) { this.text = text; }
	public static Component translatable(String key, Object... args) {
		return new Component(() -> String.format(language.getOrDefault(key, key), Arrays.stream(args).map(arg -> arg instanceof Component c ? c.getString() : arg).toArray()));
	}
	public static Component literal(String text) { return new Component(() -> text); }
	public Component append(Component sibling) { siblings.add(sibling); return this; }
	/**
	 * The style is dropped; Minecraft records it on the component.
	 */
	public Component withStyle(net.minecraft.ChatFormatting style) { return this; }
	public String getString() { var out = text.get(); for (var sibling : siblings) out += sibling.getString(); return out; }
	public String toString() { return getString(); }
}
