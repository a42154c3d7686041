// Stand-in for Minecraft's MobEntity: goals are registered, the engine's AI is not run.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
	public final class_1355 field_6201 = new class_1355();
	public final class_1355 field_6185 = new class_1355();
	protected final float[] field_6186 = new float[4];
	private final class_1408 navigation = new class_1408();
	private final class_1335 moveControl = new class_1335();
	private final class_1333 lookControl = new class_1333();
	private final class_1413 visibilityCache = new class_1413(this);
	private class_1309 target;
	private boolean attacking;
	public boolean canPickUpLoot;

	protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
		super(type, world);
		if (!world.field_9236) method_5959();
	}

	protected void method_5959() {
	}

	public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
		return entityData;
	}

	protected void method_5964(class_5819 random, class_1266 localDifficulty) {
	}

	protected void method_5984(class_5819 random, class_1266 localDifficulty) {
	}

	public class_1309 method_5968() {
		return target;
	}

	public void method_5980(class_1309 target) {
		this.target = target;
	}

	public boolean method_6510() {
		return attacking;
	}

	public void method_19540(boolean attacking) {
		this.attacking = attacking;
	}

	public void method_5952(boolean canPickUpLoot) {
		this.canPickUpLoot = canPickUpLoot;
	}

	public boolean method_25938(class_1811 weapon) {
		return false;
	}

	public class_1408 method_5942() {
		return navigation;
	}

	public class_1335 method_5962() {
		return moveControl;
	}

	public class_1333 method_5988() {
		return lookControl;
	}

	public class_1413 method_5985() {
		return visibilityCache;
	}

	// turns to face the entity
	public void method_5951(class_1297 entity, float maxYawChange, float maxPitchChange) {
		// Snaps to face the entity at once and ignores both change limits, whereas Minecraft turns
		// at most by those limits per call.
		double dx = entity.x - x, dz = entity.z - z, dy = entity.method_23320() - method_23320();
		yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;
		pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
	}

	protected class_3414 method_5994() {
		return null;
	}
}
