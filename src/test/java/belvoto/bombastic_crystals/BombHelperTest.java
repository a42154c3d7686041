/*
 * Breaks each special crystal with a player nearby and checks what the break leaves: explosions,
 * teleported entities with client particles and packets, raised skeletons, and a burst of shards.
 * JUnit makes a fresh instance for each test, so every test gets its own world from
 * TestWorlds.world(), a crystal position at 0,64,0 and a player at 3.5,64,0.5. breakCrystal is the
 * shared path: TestWorlds.place lays stone and places the crystal as the player, then method_9576
 * runs on the block with that player.
 */
package belvoto.bombastic_crystals;

import static belvoto.bombastic_crystals.BombasticCrystalsMain.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

import belvoto.bombastic_crystals.entity.CrystallineSkeletonEntity;
import belvoto.bombastic_crystals.entity.ShatteringCrystalEntity;
import belvoto.bombastic_crystals.packets.TeleportParticlePacket;

class BombHelperTest {
	final class_3218 world = TestWorlds.world();
	final class_2338 pos = new class_2338(0, 64, 0);
	final class_3222 player = TestWorlds.player(world, 3.5, 64, 0.5);

	void breakCrystal(class_2248 crystal) {
		TestWorlds.place(world, crystal, pos, player);
		crystal.method_9576(world, pos, world.method_8320(pos), player);
	}

	@Test
	void explosiveCrystalsAreRemovedAndExplode() {
		breakCrystal(EXPLOSIVE_CRYSTAL);
		assertTrue(world.method_8320(pos).method_26215());
		breakCrystal(FIRE_EXPLOSIVE_CRYSTAL);
		assertTrue(world.method_8320(pos).method_26215());
		// List equality checks count and order together: the explosive crystal's blast (6, false)
		// comes first and the fire-explosive one's (12, true) second, both at the block corner
		// 0,64,0 rather than its centre.
		assertEquals(List.of(new class_1927(null, 0, 64, 0, 6, false), new class_1927(null, 0, 64, 0, 12, true)), world.explosions);
	}

	@Test
	void teleportCrystalSendsCreaturesFarAndTheClientShowsWhere() {
		// A new client world, so the particles counted below come only from this break.
		class_638 clientWorld = class_310.method_1551().field_1687 = new class_638();
		CrystallineSkeletonEntity creature = TestWorlds.creature(world, -2.5, 64, 0.5);
		// Cleared so that only packets sent by this break are compared.
		ServerPlayNetworking.SENT.clear();
		world.field_9229.method_43052(1);
		breakCrystal(TELEPORT_CRYSTAL);
		for (class_1309 entity : List.of(player, creature)) {
			// Each entity lands within 508 on x and z but more than 24 away by their sum, at y
			// -64, and within 16 of the player's new spot on each axis, so the creature ends up
			// near the player.
			assertTrue(Math.abs(entity.x) <= 508 && Math.abs(entity.z) <= 508 && Math.abs(entity.x) + Math.abs(entity.z) > 24);
			assertEquals(-64, entity.y);
			assertTrue(Math.abs(entity.x - player.x) <= 16 && Math.abs(entity.z - player.z) <= 16);
			// Each entity gets 32 field_11214 particles, matched to within half a block of its
			// landing block's centre.
			assertEquals(32, clientWorld.particles.stream().filter(p -> p.effect() == class_2398.field_11214
					&& Math.abs(p.x() - entity.x - 0.5) <= 0.5 && Math.abs(p.z() - entity.z - 0.5) <= 0.5).count());
		}
		// Four field_11214-unrelated sounds of type field_24630 for the two teleported entities.
		assertEquals(4, world.sounds.stream().filter(sound -> sound.sound() == class_3417.field_24630).count());
		// Both packets go to the player, once for each of the two teleported entities, even though
		// one of them is the creature.
		assertEquals(List.of(Map.entry(player, TeleportParticlePacket.ID), Map.entry(player, TeleportParticlePacket.ID)), ServerPlayNetworking.SENT);
	}

	@Test
	void skeletonCrystalRaisesSkeletonsOnlyWhereTheyCanStand() {
		// Stone at 3,63,0 makes 3,64,0 the one supported spot near the crystal, and every skeleton
		// must appear there.
		world.method_8652(new class_2338(3, 63, 0), TestWorlds.STONE.method_9564(), 3);
		world.field_9229.method_43052(3);
		breakCrystal(SKELETON_CRYSTAL);
		List<CrystallineSkeletonEntity> skeletons = TestWorlds.all(world, CrystallineSkeletonEntity.class);
		// Between one and three skeletons, each with a non-empty method_6047 stack.
		assertTrue(skeletons.size() >= 1 && skeletons.size() <= 3);
		for (CrystallineSkeletonEntity skeleton : skeletons) {
			assertEquals(new class_2338(3, 64, 0), skeleton.method_24515());
			assertFalse(skeleton.method_6047().method_7960());
		}
	}

	@Test
	void shatteringCrystalBurstsIntoShardsOwnedByItsOwner() {
		breakCrystal(SHATTERING_CRYSTAL);
		assertTrue(world.method_8320(pos).method_26215());
		List<ShatteringCrystalEntity> shards = TestWorlds.all(world, ShatteringCrystalEntity.class);
		// 200 shards, all owned by the breaking player, with method_7448 of 16 and positioned at
		// the block corner 0,64,0.
		assertEquals(200, shards.size());
		for (ShatteringCrystalEntity shard : shards) {
			assertSame(player, shard.method_24921());
			assertEquals(16, shard.method_7448());
			assertEquals(class_1665.class_1666.field_7594, shard.field_7572);
			assertEquals(new class_243(0, 64, 0), shard.method_19538());
		}
	}
}
