// Stand-in for Minecraft's Random: it wraps java.util.Random, so it can be seeded.
package net.minecraft;

import java.util.Random;

public class class_5819 {
	private final Random random = new Random();

	public void method_43052(long seed) {
		random.setSeed(seed);
	}

	public int method_43048(int bound) {
		return random.nextInt(bound);
	}

	public int method_39332(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}

	public boolean method_43056() {
		return random.nextBoolean();
	}

	public float method_43057() {
		return random.nextFloat();
	}

	public double method_43058() {
		return random.nextDouble();
	}

	public double method_43059() {
		return random.nextGaussian();
	}
}
