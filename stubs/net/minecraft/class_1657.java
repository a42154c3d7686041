// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1657 extends class_1309 {
	public final Map<class_3445<?>, Integer> stats = new HashMap<>();

	public class_1657(class_1937 world) {
		super(class_1299.field_6097, world);
	}

	public void method_7259(class_3445<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}
}
