// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;
public final class IntegerProperty extends Property<Integer> {
	private IntegerProperty(int min, int max) { super(java.util.stream.IntStream.rangeClosed(min, max).boxed().toList()); }
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(min, max); }
}
