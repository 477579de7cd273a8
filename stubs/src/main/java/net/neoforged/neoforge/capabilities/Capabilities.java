// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;
public final class Capabilities {
	public static final class EnergyStorage {
		public static final BlockCapability<net.neoforged.neoforge.energy.EnergyStorage, net.minecraft.core.Direction> BLOCK = BlockCapability.createSided(null, null);
	}
}
