// Stand-in for Immersive Engineering.
package blusunrize.lib.manual;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class ManualInstance {
	Node root = new Node();
	public Node getRoot() { return root; }
	public void addEntry(Node node, ResourceLocation source) {
		var path = "/assets/" + source.getNamespace() + "/manual/en_us/" + source.getPath() + ".txt";
		try (var in = getClass().getResourceAsStream(path)) {
			node.leaves.add(new String(in.readAllBytes()).split("\n")[0]);
		} catch (Exception e) { throw new IllegalStateException("Missing manual entry " + path, e); }
	}
	public static class Node {
		Map<ResourceLocation, Node> children = new HashMap<>();
		public List<String> leaves = new ArrayList<>();
		public Node getOrCreateSubnode(ResourceLocation child) { return children.computeIfAbsent(child, c -> new Node()); }
	}
}
