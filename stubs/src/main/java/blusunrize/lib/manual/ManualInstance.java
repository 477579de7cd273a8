// Stand-in for Immersive Engineering.
package blusunrize.lib.manual;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
/** An entry is read from {@code assets/<ns>/manual/en_us/<path>.txt}; a node keeps its entries' titles (first lines). */
public class ManualInstance {
	private final Node root = new Node();
	public Node getRoot() { return root; }
	public void addEntry(Node node, ResourceLocation source) {
		String path = "/assets/" + source.getNamespace() + "/manual/en_us/" + source.getPath() + ".txt";
		try (var in = getClass().getResourceAsStream(path)) {
			node.leaves.add(new String(in.readAllBytes()).split("\n")[0]);
		} catch (Exception e) {
			throw new IllegalStateException("Missing manual entry " + path, e);
		}
	}
	public static class Node {
		private final Map<ResourceLocation, Node> children = new HashMap<>();
		public final List<String> leaves = new ArrayList<>();
		public Node getOrCreateSubnode(ResourceLocation child) { return children.computeIfAbsent(child, c -> new Node()); }
	}
}
