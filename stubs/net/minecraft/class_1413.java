// Stand-in for Minecraft's MobVisibilityCache: a line from eye to eye that no solid block cuts.
package net.minecraft;

public class class_1413 {
	private final class_1308 owner;

	public class_1413(class_1308 owner) {
		this.owner = owner;
	}

	public boolean method_6369(class_1297 entity) {
		class_1937 world = owner.method_37908();
		double dx = entity.x - owner.x, dy = entity.method_23320() - owner.method_23320(), dz = entity.z - owner.z;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			class_2338 pos = class_2338.method_49637(owner.x + dx * t, owner.method_23320() + dy * t, owner.z + dz * t);
			if (!world.method_8320(pos).method_26220(world, pos).method_1110()) return false;
		}
		return true;
	}
}
