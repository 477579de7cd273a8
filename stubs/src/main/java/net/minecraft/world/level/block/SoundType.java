// Stand-in.
package net.minecraft.world.level.block;
public class SoundType {
	public static final SoundType METAL = new SoundType(), GLASS = new SoundType();
}
