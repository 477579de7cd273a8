// Stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.state.properties.Property;
public class StateDefinition<O, S> {
	public static class Builder<O, S> extends java.util.HashMap<Property<?>, Comparable<?>> {
		public Builder<O, S> add(Property<?>... properties) { for (var p : properties) put(p, p.getPossibleValues().get(0)); return this; }
	}
}
