// Stand-in.
package net.neoforged.fml.loading;
import java.nio.file.Path;
public enum FMLPaths {
	CONFIGDIR;
	/**
	 * Built from the gamedir system property, defaulting to run.
	 */
	public Path get() { return Path.of(System.getProperty("gamedir", "run"), "config"); }
}
