// Stand-in for NeoForge.
package net.neoforged.fml;
/** The loaded mods: the comma-separated ids of the {@code mods} system property. */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final java.util.List<String> loaded = java.util.List.of(System.getProperty("mods", "").split("\\s*,\\s*"));
	public static ModList get() { return INSTANCE; }
	public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
