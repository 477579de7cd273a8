// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;
import java.util.*;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
public abstract class RegisterColorHandlersEvent extends net.neoforged.bus.api.Event {
	public static class Block extends RegisterColorHandlersEvent {
		/** The registered block colour handlers, by block. */
		public static final Map<net.minecraft.world.level.block.Block, BlockColor> COLORS = new HashMap<>();
		public void register(BlockColor color, net.minecraft.world.level.block.Block... blocks) { for (var b : blocks) COLORS.put(b, color); }
	}
	public static class Item extends RegisterColorHandlersEvent {
		/** The registered item colour handlers, by item. */
		public static final Map<net.minecraft.world.item.Item, ItemColor> COLORS = new HashMap<>();
		public void register(ItemColor color, ItemLike... items) { for (var i : items) COLORS.put(i.asItem(), color); }
	}
}
