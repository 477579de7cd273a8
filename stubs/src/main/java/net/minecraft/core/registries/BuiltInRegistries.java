// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
public class BuiltInRegistries {
	/**
	 * Shares Registries' registry; Minecraft's Registries holds only keys.
	 */
	public static final Registry<Block> BLOCK = Registries.BLOCK;
	public static final Registry<Item> ITEM = Registries.ITEM;
	static { Blocks.AIR.getClass(); Items.AIR.getClass(); }
}
