// Stand-in.
package net.neoforged.fml;
public class ModList {
	public static ModList get() { return new ModList(); }
	/**
	 * Reads a comma list from the mods system property, not the loaded mods.
	 */
	public boolean isLoaded(String modId) { return java.util.List.of(System.getProperty("mods", "").split("\\s*,\\s*")).contains(modId); }
}
