// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
	public double method_1027() {
		return x * x + y * y + z * z;
	}
}
