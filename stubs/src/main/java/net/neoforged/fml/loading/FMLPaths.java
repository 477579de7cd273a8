// Stand-in for NeoForge.
package net.neoforged.fml.loading;
/** CONFIGDIR is {@code config/} under the {@code gamedir} system property (default {@code run}). */
public enum FMLPaths {
	CONFIGDIR;
	public java.nio.file.Path get() { return java.nio.file.Path.of(System.getProperty("gamedir", "run"), "config"); }
}
