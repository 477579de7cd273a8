// Stand-in for Minecraft.
package net.minecraft.sounds;
public final class SoundEvents {
	public static final SoundEvent BOOK_PAGE_TURN = new SoundEvent(net.minecraft.resources.ResourceLocation.withDefaultNamespace("item.book.page_turn"));
}
