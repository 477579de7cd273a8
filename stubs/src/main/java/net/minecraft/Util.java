// Stand-in.
package net.minecraft;
import java.io.*;
import java.nio.file.*;
import java.util.*;
public class Util {
	public static long getMillis() { return System.nanoTime() / 1_000_000L; }
	/**
	 * Not in Minecraft's Util: reads every classpath file whose path matches, keyed by path.
	 */
	public static Map<String, String> resources(String regex) {
		var out = new TreeMap<String, String>();
		for (var entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			var path = Path.of(entry);
			if (Files.exists(path)) try (var jar = Files.isDirectory(path) ? null : FileSystems.newFileSystem(path); var files = Files.walk(path = jar == null ? path : jar.getPath("/"))) {
				for (var p : (Iterable<Path>) files::iterator) { var name = path.relativize(p).toString().replace('\\', '/'); if (name.matches(regex)) out.put(name, Files.readString(p)); }
			} catch (IOException e) { throw new UncheckedIOException(e); }
		}
		return out;
	}
}
