// Stand-in for Minecraft.
package net.minecraft.util;
public interface RandomSource {
	int nextInt(int bound);
	double nextDouble();
	static RandomSource create() {
		java.util.Random random = new java.util.Random();
		return new RandomSource() {
			public int nextInt(int bound) { return random.nextInt(bound); }
			public double nextDouble() { return random.nextDouble(); }
		};
	}
}
