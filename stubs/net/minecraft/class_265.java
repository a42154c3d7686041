// Stand-in for Minecraft's VoxelShape: one box, or none.
package net.minecraft;

public class class_265 {
	public static final class_265 EMPTY = new class_265(null);
	public final class_238 box;

	public class_265(class_238 box) {
		this.box = box;
	}

	public boolean method_1110() {
		return box == null;
	}
}
