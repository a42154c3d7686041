// Stand-in for Minecraft's LocalDifficulty, as in a new world (time 0, nothing inhabited).
package net.minecraft;

public class class_1266 {
	private final float localDifficulty;

	public class_1266(class_1267 difficulty) {
		localDifficulty = difficulty.ordinal() * 0.75F;
	}

	public float method_5458() {
		return localDifficulty < 2 ? 0 : localDifficulty > 4 ? 1 : (localDifficulty - 2) / 2;
	}
}
