// Stand-in for NeoForge.
package net.neoforged.neoforge.energy;
public class EnergyStorage {
	protected int energy;
	protected int capacity;
	public EnergyStorage(int capacity) { this.capacity = capacity; }
	public int receiveEnergy(int toReceive, boolean simulate) { return add(Math.max(0, Math.min(capacity - energy, toReceive)), simulate); }
	public int extractEnergy(int toExtract, boolean simulate) { return -add(-Math.max(0, Math.min(energy, toExtract)), simulate); }
	int add(int n, boolean simulate) { if (!simulate) energy += n; return n; }
	public int getEnergyStored() { return energy; }
}
