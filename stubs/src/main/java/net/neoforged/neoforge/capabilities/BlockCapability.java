// Stand-in.
package net.neoforged.neoforge.capabilities;
import java.util.*;
import net.minecraft.world.level.block.entity.*;
public class BlockCapability<T, C> {
	public Map<BlockEntityType<?>, java.util.function.BiFunction<BlockEntity, C, T>> providers = new HashMap<>();
	/**
	 * New per call; NeoForge reuses one per name.
	 */
	public static <T> BlockCapability<T, net.minecraft.core.Direction> createSided(net.minecraft.resources.ResourceLocation name, Class<T> type) { return new BlockCapability<>(); }
}
