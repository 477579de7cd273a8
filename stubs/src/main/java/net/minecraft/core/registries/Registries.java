// Stand-in for Minecraft.
package net.minecraft.core.registries;
import net.minecraft.core.Registry;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
/** The registry keys are the registries themselves. */
public final class Registries {
	public static final Registry<Block> BLOCK = new Registry<>("air");
	public static final Registry<Item> ITEM = new Registry<>("air");
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(null);
	public static final Registry<MenuType<?>> MENU = new Registry<>(null);
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(null);
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(null);
}
