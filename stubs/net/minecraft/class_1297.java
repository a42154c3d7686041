// Stand-in for Minecraft's Entity (plain, so the mod can run here).
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
	public final class_1299<?> type;
	protected final class_1937 world;
	protected final class_2945 field_6011 = new class_2945();
	public final class_5819 field_5974 = new class_5819();
	private final UUID uuid = UUID.randomUUID();
	public int field_6012;
	public double x, y, z;
	public float yaw, pitch;
	public class_243 velocity = new class_243(0, 0, 0);
	public class_1297 vehicle;
	public class_4050 pose = class_4050.field_18076;
	public int fireTicks;
	public boolean removed;

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		method_5693();
	}

	protected abstract void method_5693();

	public class_1937 method_37908() {
		return world;
	}

	public class_2945 method_5841() {
		return field_6011;
	}

	public UUID method_5667() {
		return uuid;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public double method_23320() {
		// Eye height is always 0.85 of the type's height here, as in Minecraft's default, but no
		// per-entity override applies, so a player's eyes sit at 1.53 rather than Minecraft's
		// 1.62.
		return y + method_17682() * 0.85;
	}

	public float method_17681() {
		return type.method_18386().width();
	}

	public float method_17682() {
		return type.method_18386().height();
	}

	public class_238 getBoundingBox() {
		double half = method_17681() / 2;
		return new class_238(x - half, y, z - half, x + half, y + method_17682(), z + half);
	}

	public void method_23327(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void method_33567(double x, double y, double z) {
		method_23327(x, y, z);
	}

	public class_243 method_19538() {
		return new class_243(x, y, z);
	}

	public class_2338 method_24515() {
		return class_2338.method_49637(x, y, z);
	}

	public int method_31477() {
		return method_24515().method_10263();
	}

	public int method_31479() {
		return method_24515().method_10260();
	}

	public double method_5649(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public float method_36454() {
		return yaw;
	}

	public float method_36455() {
		return pitch;
	}

	public void method_18380(class_4050 pose) {
		this.pose = pose;
	}

	public boolean method_5805() {
		return !removed;
	}

	public void method_31472() {
		removed = true;
		world.entities.remove(this);
	}

	public void method_5773() {
		field_6012++;
		// Burning only counts down here, where Minecraft's tick also deals fire damage.
		if (fireTicks > 0) fireTicks--;
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public void method_5639(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean method_5809() {
		return !type.fireImmune && fireTicks > 0;
	}

	public void method_5783(class_3414 sound, float volume, float pitch) {
		world.method_43128(null, x, y, z, sound, null, volume, pitch);
	}

	public boolean method_7325() {
		return false;
	}

	public boolean method_5765() {
		return vehicle != null;
	}

	public class_1297 method_49694() {
		return vehicle;
	}

	// nothing is invisible in this stand-in
	public boolean method_5756(class_1657 player) {
		return false;
	}
}
