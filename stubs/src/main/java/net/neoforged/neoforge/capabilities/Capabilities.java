// Stand-in for NeoForge.
package net.neoforged.neoforge.capabilities;
public class Capabilities {
	public static class EnergyStorage {
		public static final BlockCapability<net.neoforged.neoforge.energy.EnergyStorage, net.minecraft.core.Direction> BLOCK = new BlockCapability<>();
	}
}
