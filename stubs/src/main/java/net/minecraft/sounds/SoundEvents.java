// Stand-in.
package net.minecraft.sounds;
public class SoundEvents {
	public static final SoundEvent BOOK_PAGE_TURN = new SoundEvent(net.minecraft.resources.ResourceLocation.parse("item.book.page_turn"));
}
