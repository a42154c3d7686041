/*
 * Gives the tests their shared setup: world() makes sure the mod is loaded once through
 * ExampleHost.load and returns a new world on every call. The other helpers add entities at a
 * position, place crystals, run ticks and collect entities by class. Test fields are built from
 * these helpers, so each test instance gets its own world while the mod's registrations are
 * shared.
 */
package belvoto.bombastic_crystals;

import java.util.List;

import net.minecraft.*;

import belvoto.bombastic_crystals.entity.CrystallineSkeletonEntity;
import example.ExampleHost;

// Stand-in worlds with the mod loaded through its entrypoints, and the engine's calls that tests make
public class TestWorlds {
	/**
	 * The support place lays under every crystal, also used as plain stone by other tests.
	 */
	public static final class_2248 STONE = new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F));

	public static class_3218 world() {
		try {
			ExampleHost.load();
		} catch (Exception e) {
			// Wrapped because test classes call world() from field initializers, which cannot
			// throw checked exceptions.
			throw new IllegalStateException(e);
		}
		return new class_3218();
	}

	public static <T extends class_1297> T add(class_1937 world, T entity, double x, double y, double z) {
		// The position is set before the entity is added, so it joins the world already in place.
		entity.method_23327(x, y, z);
		world.method_8649(entity);
		return entity;
	}

	public static class_3222 player(class_3218 world, double x, double y, double z) {
		return add(world, new class_3222(world), x, y, z);
	}

	public static CrystallineSkeletonEntity creature(class_3218 world, double x, double y, double z) {
		return add(world, BombasticCrystalsMain.CRYSTALLINE_SKELETON_ENTITY_TYPE.method_5883(world), x, y, z);
	}

	// places a crystal on stone as a player would: getPlacementState, then onPlaced
	public static class_2338 place(class_1937 world, class_2248 crystal, class_2338 pos, class_1657 placer) {
		// Overwrites whatever is below pos.
		world.method_8652(pos.method_10074(), STONE.method_9564(), 3);
		class_2680 state = crystal.method_9605(new class_1750(world, pos, class_2350.field_11043));
		world.method_8652(pos, state, 3);
		crystal.method_9567(world, pos, state, placer, new class_1799(crystal));
		return pos;
	}

	public static void tick(class_3218 world, int ticks) {
		for (int i = 0; i < ticks; i++)
			world.method_18765(() -> true);
	}

	public static <T> List<T> all(class_1937 world, Class<T> type) {
		// Keeps the order of world.entities and drops anything that is not a type.
		return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}
}
