// Stand-in.
package net.minecraft.world.flag;
public class FeatureFlags {
	/**
	 * Null here, where Minecraft holds a feature flag set.
	 */
	public static final Object VANILLA_SET = null;
}
