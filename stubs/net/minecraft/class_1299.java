// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.Consumer;

public class class_1299<T extends class_1297> {
	/**
	 * Neither type here has a factory, so method_5883 on either throws a NullPointerException,
	 * where Minecraft's arrow type builds an arrow and its player type returns null.
	 */
	public static final class_1299<class_1297> field_6122 = class_1300.<class_1297>method_5903(null, class_1311.field_17715).method_17687(0.5F, 0.5F).method_5905("arrow");
	public static final class_1299<class_1657> field_6097 = class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_5905("player");

	private final class_4049<T> factory;
	public final class_1311 spawnGroup;
	private final class_4048 dimensions;
	public final boolean fireImmune, spawnableFarFromPlayer;
	public final int maxTrackingRange, trackingTickInterval;

	public class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, boolean fireImmune, boolean spawnableFarFromPlayer, int maxTrackingRange, int trackingTickInterval) {
		this.factory = factory;
		this.spawnGroup = spawnGroup;
		this.dimensions = dimensions;
		this.fireImmune = fireImmune;
		this.spawnableFarFromPlayer = spawnableFarFromPlayer;
		this.maxTrackingRange = maxTrackingRange;
		this.trackingTickInterval = trackingTickInterval;
	}

	public class_4048 method_18386() {
		return dimensions;
	}

	public T method_5883(class_1937 world) {
		return factory.create(this, world);
	}

	// makes the entity, puts it on the block position, initializes a mob and adds it to the world
	public T method_5899(class_3218 world, class_2487 nbt, Consumer<T> afterSpawn, class_2338 pos, class_3730 reason, boolean alignPosition, boolean invertY) {
		T entity = method_5883(world);
		// alignPosition and invertY are ignored here, where Minecraft can use them to raise the
		// entity onto the block's collision shape.
		entity.method_23327(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
		if (entity instanceof class_1308 mob) mob.method_5943(world, world.method_8404(pos), reason, null, nbt);
		if (afterSpawn != null) afterSpawn.accept(entity);
		world.method_8649(entity);
		return entity;
	}

	public interface class_4049<T extends class_1297> {
		T create(class_1299<T> type, class_1937 world);
	}

	public static class class_1300<T extends class_1297> {
		private final class_4049<T> factory;
		private final class_1311 spawnGroup;
		private class_4048 dimensions = new class_4048(0.6F, 1.8F);
		private boolean fireImmune, spawnableFarFromPlayer;
		private int maxTrackingRange = 5, trackingTickInterval = 3;

		private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
			this.factory = factory;
			this.spawnGroup = spawnGroup;
		}

		public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
			return new class_1300<>(factory, spawnGroup);
		}

		public class_1300<T> method_17687(float width, float height) {
			dimensions = new class_4048(width, height);
			return this;
		}

		public class_1300<T> method_27299(int range) {
			maxTrackingRange = range;
			return this;
		}

		public class_1300<T> method_27300(int interval) {
			trackingTickInterval = interval;
			return this;
		}

		public class_1300<T> method_20815() {
			spawnableFarFromPlayer = true;
			return this;
		}

		public class_1300<T> method_19947() {
			fireImmune = true;
			return this;
		}

		public class_1299<T> method_5905(String id) {
			return new class_1299<>(factory, spawnGroup, dimensions, fireImmune, spawnableFarFromPlayer, maxTrackingRange, trackingTickInterval);
		}
	}
}
