// Stand-in for Minecraft.
package net.minecraft;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.ZipFile;
public final class Util {
	public static long getMillis() { return System.nanoTime() / 1_000_000L; }
	/** The text of every class-path resource whose path matches {@code regex}, by path. */
	public static Map<String, String> resources(String regex) {
		Map<String, String> out = new TreeMap<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path root = Path.of(entry);
			try {
				if (Files.isDirectory(root)) {
					try (var files = Files.walk(root)) {
						for (Path p : (Iterable<Path>) files::iterator) {
							String name = root.relativize(p).toString().replace('\\', '/');
							if (name.matches(regex)) out.put(name, Files.readString(p));
						}
					}
				} else if (Files.isRegularFile(root)) {
					try (ZipFile zip = new ZipFile(root.toFile())) {
						for (var e : Collections.list(zip.entries())) {
							if (e.getName().matches(regex)) out.put(e.getName(), new String(zip.getInputStream(e).readAllBytes()));
						}
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return out;
	}
}
