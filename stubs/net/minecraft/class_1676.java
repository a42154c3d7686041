// Stand-in for Minecraft's ProjectileEntity.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
	private class_1297 owner;

	protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
		super(type, world);
	}

	public void setOwner(class_1297 owner) {
		this.owner = owner;
	}

	public class_1297 method_24921() {
		return owner;
	}

	// sets off along the shooter's look, spread by the divergence
	public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
		double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
		class_243 look = new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p + Math.toRadians(roll)), Math.cos(w) * Math.cos(p));
		double length = Math.sqrt(look.method_1027()), spread = 0.0172275 * divergence;
		// The shooter's own motion is not added here, as Minecraft adds it.
		velocity = new class_243((look.x() / length + spread * jitter()) * speed, (look.y() / length + spread * jitter()) * speed, (look.z() / length + spread * jitter()) * speed);
	}

	// a triangular draw in (-1, 1) around 0
	private double jitter() {
		return field_5974.method_43058() - field_5974.method_43058();
	}

	protected void method_7454(class_3966 hit) {
	}

	protected void method_24920(class_3965 hit) {
	}
}
