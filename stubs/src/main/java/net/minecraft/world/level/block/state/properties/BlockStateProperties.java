// Stand-in.
package net.minecraft.world.level.block.state.properties;
import net.minecraft.core.Direction;
public class BlockStateProperties {
	public static final EnumProperty<DoubleBlockHalf> DOUBLE_BLOCK_HALF = new EnumProperty<>(DoubleBlockHalf.values());
	public static final EnumProperty<Direction.Axis> HORIZONTAL_AXIS = new EnumProperty<>(Direction.Axis.X, Direction.Axis.Z);
}
