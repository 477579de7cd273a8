// Stand-in.
package net.minecraft.world.level.block.state.properties;
import java.util.List;
public class Property<T extends Comparable<T>> {
	List<T> values;
	protected Property(List<T> values) { this.values = values; }
	public List<T> getPossibleValues() { return values; }
}
