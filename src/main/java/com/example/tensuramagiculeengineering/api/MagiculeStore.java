package com.example.tensuramagiculeengineering.api;

/** Something that holds Magicule; block entities expose theirs through {@code ModCapabilities.MAGICULE}. */
public interface MagiculeStore {

	double getMagicule();

	double getCapacity();

	/**
	 * Conduit networks only list a store as a receiver while this answers true.
	 */
	boolean canReceive();

	/**
	 * The machines' extract gives 0 while this is false.
	 */
	boolean canExtract();

	/** Takes in up to {@code amount}; returns the amount taken (or that would be, when simulating). */
	double receive(double amount, boolean simulate);

	/** Gives out up to {@code amount}; returns the amount given (or that would be, when simulating). */
	double extract(double amount, boolean simulate);

	/** Room left: capacity minus stored, never below 0. */
	default double getSpace() {
		return Math.max(0, getCapacity() - getMagicule());
	}
}
