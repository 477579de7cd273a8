// Stand-in.
package net.minecraft.core.particles;
public class ParticleTypes {
	/**
	 * Null here; Minecraft holds a particle type.
	 */
	public static final Object SOUL_FIRE_FLAME = null;
}
