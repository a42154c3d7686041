// Stand-in for Fabric API's FabricEntityTypeBuilder.
package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;

public class FabricEntityTypeBuilder<T extends class_1297> {
	private final class_1299.class_1300<T> builder;

	private FabricEntityTypeBuilder(class_1299.class_1300<T> builder) {
		this.builder = builder;
	}

	public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) {
		return new FabricEntityTypeBuilder<>(class_1299.class_1300.method_5903(factory, spawnGroup));
	}

	public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) {
		builder.method_17687(dimensions.width(), dimensions.height());
		return this;
	}

	public class_1299<T> build() {
		return builder.method_5905(null);
	}
}
