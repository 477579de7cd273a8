// Stand-in for NeoForge.
package net.neoforged.neoforge.energy;
public class EnergyStorage {
	protected int energy;
	protected final int capacity;
	public EnergyStorage(int capacity) { this.capacity = capacity; }
	public int receiveEnergy(int toReceive, boolean simulate) {
		int n = Math.max(0, Math.min(capacity - energy, toReceive));
		if (!simulate) energy += n;
		return n;
	}
	public int extractEnergy(int toExtract, boolean simulate) {
		int n = Math.max(0, Math.min(energy, toExtract));
		if (!simulate) energy -= n;
		return n;
	}
	public int getEnergyStored() { return energy; }
}
