// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.world.level.block.state.properties.Property;
public class StateDefinition<O, S> {
	public static class Builder<O, S> {
		public final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();
		public Builder<O, S> add(Property<?>... properties) {
			for (Property<?> p : properties) defaults.put(p, p.getPossibleValues().get(0));
			return this;
		}
	}
}
