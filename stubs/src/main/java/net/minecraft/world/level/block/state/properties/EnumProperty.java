// Stand-in.
package net.minecraft.world.level.block.state.properties;
public class EnumProperty<T extends Enum<T>> extends Property<T> {
	EnumProperty(T... values) { super(java.util.List.of(values)); }
}
