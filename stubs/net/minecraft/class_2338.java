// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public static class_2338 method_49637(double x, double y, double z) {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public class_2338 method_10069(int dx, int dy, int dz) {
		return new class_2338(x + dx, y + dy, z + dz);
	}

	public class_2338 method_10081(class_2382 v) {
		return method_10069(v.x, v.y, v.z);
	}

	public class_2338 method_10074() {
		return method_10069(0, -1, 0);
	}

	public class_2338 method_10084() {
		return method_10069(0, 1, 0);
	}

	public class_2338 method_10093(class_2350 direction) {
		return method_10081(direction.method_10163());
	}

	// the nearest position in the box around center that meets the condition
	public static Optional<class_2338> method_25997(class_2338 center, int horizontalRange, int verticalRange, Predicate<class_2338> condition) {
		List<class_2338> box = new ArrayList<>();
		for (int dx = -horizontalRange; dx <= horizontalRange; dx++)
			for (int dy = -verticalRange; dy <= verticalRange; dy++)
				for (int dz = -horizontalRange; dz <= horizontalRange; dz++)
					box.add(center.method_10069(dx, dy, dz));
		// Orders by squared straight-line distance, whereas Minecraft searches outward by
		// Manhattan distance, so the position picked can differ.
		box.sort(Comparator.comparingInt(p -> (p.x - center.x) * (p.x - center.x) + (p.y - center.y) * (p.y - center.y) + (p.z - center.z) * (p.z - center.z)));
		return box.stream().filter(condition).findFirst();
	}
}
