/*
 * Covers the crystalline bow, the shard it fires and the crystalline skeleton: how many shards a
 * draw yields and how the bow wears out, what a shard does to entities, shields, dragon parts and
 * blocks and how long it lasts, how a spawned skeleton is armed and given goals, and how the bow
 * goal moves, draws and fires. Each test has a fresh world with the player at 0.5,64,0.5; shards()
 * lists every shard, and shoot() fires the bow once as that player and returns how many shards the
 * shot added.
 */
package belvoto.bombastic_crystals.entity;

import static belvoto.bombastic_crystals.BombasticCrystalsMain.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import belvoto.bombastic_crystals.TestWorlds;
import belvoto.bombastic_crystals.items.CrystalBowItem;

class BowShardAndSkeletonTest {
	final class_3218 world = TestWorlds.world();
	final class_3222 player = TestWorlds.player(world, 0.5, 64, 0.5);

	List<ShatteringCrystalEntity> shards() {
		return TestWorlds.all(world, ShatteringCrystalEntity.class);
	}

	/**
	 * Passes 72000 - drawnTicks as the time left, so drawnTicks counts as the draw length, and
	 * stops using afterwards so the next shot starts fresh.
	 */
	int shoot(class_1799 bow, int drawnTicks) {
		player.method_5673(class_1304.field_6173, bow);
		CRYSTALLINE_BOW.method_7836(world, player, class_1268.field_5808);
		assertTrue(player.method_6115());
		int before = shards().size();
		CRYSTALLINE_BOW.method_7840(bow, world, player, 72000 - drawnTicks);
		player.method_6021();
		return shards().size() - before;
	}

	/**
	 * Counts up to the first integer at or above 10 + (pull - 0.3) × 100; a full pull of 1 gives
	 * 10 + 70 = 80.
	 */
	static int loopCount(float pull) {
		int shards = 0;
		while (shards < 10.0D + (pull - 0.3) * 100) shards++;
		return shards;
	}

	@Test
	void theBowFiresMoreShardsTheLongerItIsDrawnAndBreaksOnTheThirdShot() {
		class_1799 bow = new class_1799(CRYSTALLINE_BOW);
		// A 100-tick draw fires loopCount(1), 80 shards.
		assertEquals(loopCount(1), shoot(bow, 100));
		for (ShatteringCrystalEntity shard : shards()) {
			assertSame(player, shard.method_24921());
			// After a full draw every shard is critical, with method_7448 of 5 and punch 2, starts
			// 0.1 below the player's method_23320, and moves at a speed within 0.5 of 1.5.
			assertTrue(shard.critical);
			assertEquals(5, shard.method_7448());
			assertEquals(2, shard.punch);
			assertEquals(class_1665.class_1666.field_7594, shard.field_7572);
			assertEquals(player.method_23320() - 0.1, shard.y, 1e-9);
			assertEquals(1.5, Math.sqrt(shard.velocity.method_1027()), 0.5);
		}
		// One firing shot costs 1 durability, plays one field_14600 sound and adds one use stat.
		assertEquals(1, bow.method_7919());
		assertEquals(1, world.sounds.stream().filter(sound -> sound.sound() == class_3417.field_14600).count());
		assertEquals(1, player.stats.get(class_3468.field_15372.method_14956(CRYSTALLINE_BOW)));

		// 31 ticks fire a non-critical shot sized by getPullProgress(31); 29 ticks fire nothing
		// and cost no durability, so damage stays at 2.
		assertEquals(loopCount(CrystalBowItem.getPullProgress(31)), shoot(bow, 31));
		assertFalse(shards().get(shards().size() - 1).critical);
		assertEquals(0, shoot(bow, 29));
		assertEquals(2, bow.method_7919());
		assertNull(player.brokenTool);
		// The third firing shot breaks the bow: the stack empties and the main hand is reported as
		// the broken tool.
		shoot(bow, 100);
		assertTrue(bow.method_7960());
		assertEquals(class_1268.field_5808, player.brokenTool);
	}

	@Test
	void aShardHurtsWhatItHitsWithCrystalsDamageFromItsOwner() {
		class_3222 target = TestWorlds.player(world, 5, 64, 0);
		ShatteringCrystalEntity shard = TestWorlds.add(world, new ShatteringCrystalEntity(world, player), 4, 64, 0);
		// method_5639(1) on the shard before the hit carries over, so the target's method_5809 is
		// true afterwards.
		shard.method_5639(1);
		shard.method_7454(new class_3966(target));
		// Health falls from 20 to 18 with crystals damage credited to the owner; the shard is
		// removed, with 8 particles and a field_26980 sound.
		assertEquals(18, target.health);
		assertEquals(CRYSTALS, target.lastDamageSource.type.key());
		assertSame(player, target.lastDamageSource.attacker);
		assertTrue(target.method_5809());
		assertTrue(shard.removed);
		assertEquals(8, world.particles.get(0).count());
		assertEquals(class_3417.field_26980, world.sounds.get(0).sound());
	}

	@Test
	void aShieldTakesTheHitAndADragonPartPassesItToTheDragon() {
		// A blocking item: use action field_8949 for 72000 ticks, with 336 durability.
		class_1792 shield = new class_1792(new class_1792.class_1793().method_7895(336)) {
			@Override
			public class_1839 method_7853(class_1799 stack) {
				return class_1839.field_8949;
			}

			@Override
			public int method_7881(class_1799 stack) {
				return 72000;
			}
		};
		class_3222 blocker = TestWorlds.player(world, 5, 64, 0);
		blocker.method_5673(class_1304.field_6173, new class_1799(shield));
		blocker.method_6019(class_1268.field_5808);
		ShatteringCrystalEntity shard = TestWorlds.add(world, new ShatteringCrystalEntity(world, player), 4, 64, 0);
		shard.method_7454(new class_3966(blocker));
		// The shield takes 12 durability and the blocker keeps all 20 health.
		assertEquals(12, blocker.method_6047().method_7919());
		assertEquals(20, blocker.health);
		assertTrue(shard.removed);

		class_1510 dragon = class_1299.class_1300.method_5903(class_1510::new, class_1311.field_6302).method_5905("ender_dragon").method_5883(world);
		// A hit on a class_1508 wrapping the dragon lands on the dragon itself, 2 damage.
		new ShatteringCrystalEntity(world, player).method_7454(new class_3966(new class_1508(dragon)));
		assertEquals(18, dragon.health);
	}

	@Test
	void aShardBreaksSoftBlocksItHitsAndGoesAfterTwoHundredTicks() {
		List<class_3965> hits = new ArrayList<>();
		// Records the hits it receives; it differs from hard only by 2 against 3 in method_9632.
		class_2248 soft = new class_2248(class_4970.class_2251.method_9637().method_9632(2)) {
			@Override
			public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
				hits.add(hit);
			}
		};
		class_2248 hard = new class_2248(class_4970.class_2251.method_9637().method_9632(3));
		class_2338 softPos = new class_2338(0, 70, 0), hardPos = softPos.method_10084();
		world.method_8652(softPos, soft.method_9564(), 3);
		world.method_8652(hardPos, hard.method_9564(), 3);
		ShatteringCrystalEntity shard = TestWorlds.add(world, new ShatteringCrystalEntity(world, player), 0, 69, 0);
		shard.method_24920(new class_3965(softPos));
		// The soft block gets its hit callback once and is removed, the hard one stays, and each
		// hit adds one particle entry.
		assertEquals(List.of(new class_3965(softPos)), hits);
		assertTrue(world.method_8320(softPos).method_26215());
		assertTrue(shard.removed);
		TestWorlds.add(world, new ShatteringCrystalEntity(world, player), 0, 69, 0).method_24920(new class_3965(hardPos));
		assertSame(hard, world.method_8320(hardPos).method_26204());
		assertEquals(2, world.particles.size());

		ShatteringCrystalEntity lasting = TestWorlds.add(world, new ShatteringCrystalEntity(world, player), 0, 69, 0);
		// The shard lasts 200 ticks and is removed on the 201st; the two block hits and the expiry
		// account for three field_26980 sounds.
		TestWorlds.tick(world, 200);
		assertFalse(lasting.removed);
		TestWorlds.tick(world, 1);
		assertTrue(lasting.removed);
		assertEquals(3, world.sounds.stream().filter(sound -> sound.sound() == class_3417.field_26980).count());
	}

	@Test
	void aSpawnedSkeletonIsArmedAndPicksItsAttackGoal() {
		CrystallineSkeletonEntity skeleton = CRYSTALLINE_SKELETON_ENTITY_TYPE.method_5899(world, null, null, new class_2338(4, 64, 0), class_3730.field_16461, true, false);
		// Spawning through method_5899 sets attributes 0.33, 3 and 14, health 25, and one of the
		// three crystalline weapons.
		assertEquals(0.33, skeleton.method_26825(class_5134.field_23719));
		assertEquals(3, skeleton.method_26825(class_5134.field_23721));
		assertEquals(14, skeleton.method_26825(class_5134.field_23724));
		assertEquals(25, skeleton.health);
		class_1799 weapon = skeleton.method_6047();
		assertTrue(weapon.method_31574(CRYSTALLINE_BOW) || weapon.method_31574(CRYSTALLINE_CLAYMORE) || weapon.method_31574(CRYSTALLINE_DAGGER));
		assertFalse(skeleton.canPickUpLoot);
		assertEquals(5, skeleton.field_6201.goals.size());
		// ^ binds tighter than &&, so this wants a priority-4 goal that is a class_1366 exactly
		// when the weapon is not the bow; field_6185 must hold a CrystalBowAttackGoal at priority
		// 4 in either case.
		assertTrue(skeleton.field_6201.goals.entrySet().stream().anyMatch(goal -> goal.getKey() instanceof class_1366 ^ weapon.method_31574(CRYSTALLINE_BOW) && goal.getValue() == 4));
		assertTrue(skeleton.field_6185.goals.entrySet().stream().anyMatch(goal -> goal.getKey() instanceof CrystalBowAttackGoal && goal.getValue() == 4));
	}

	@Test
	void theSkeletonFiresSixtyFourShardsWithTheCrystallineBowOnly() {
		CrystallineSkeletonEntity skeleton = TestWorlds.creature(world, 4, 64, 0);
		// One volley is 64 shards owned by the skeleton, with method_7448 of 4 and punch 2.
		skeleton.method_7105(player, 1);
		assertEquals(64, shards().size());
		for (ShatteringCrystalEntity shard : shards()) {
			assertSame(skeleton, shard.method_24921());
			assertEquals(4, shard.method_7448());
			assertEquals(2, shard.punch);
			assertEquals(class_1665.class_1666.field_7594, shard.field_7572);
		}
		assertTrue(skeleton.method_25938(CRYSTALLINE_BOW));
		// A new CrystalBowItem is refused, so only the registered bow instance counts, not its
		// class.
		assertFalse(skeleton.method_25938(new CrystalBowItem(new class_1792.class_1793())));
	}

	@Test
	void theBowGoalClosesInThenDrawsShootsAndWaits() {
		CrystallineSkeletonEntity skeleton = TestWorlds.creature(world, 20.5, 64, 0.5);
		CrystalBowAttackGoal<CrystallineSkeletonEntity> goal = new CrystalBowAttackGoal<>(skeleton, 1.0, 20, 15.0f);
		// The goal starts only once the skeleton has both a target and the crystalline bow in
		// hand.
		assertFalse(goal.method_6264());
		skeleton.method_5980(player);
		assertFalse(goal.method_6264());
		skeleton.method_5673(class_1304.field_6173, new class_1799(CRYSTALLINE_BOW));
		assertTrue(goal.method_6264());
		goal.method_6269();
		assertTrue(skeleton.method_6510());
		goal.method_6268();
		assertSame(player, skeleton.method_5942().target);

		// From 10 blocks away, goal and skeleton are ticked until the first volley, capped at 400
		// ticks; by then navigation has stopped, one 64-shard volley is out and the bow is no
		// longer in use.
		skeleton.method_23327(10.5, 64, 0.5);
		for (int tick = 0; tick < 400 && shards().isEmpty(); tick++) {
			goal.method_6268();
			skeleton.method_5773();
		}
		assertTrue(skeleton.method_5942().method_6357());
		assertEquals(64, shards().size());
		assertFalse(skeleton.method_6115());
		// Within 25 more ticks the skeleton is drawing again.
		for (int tick = 0; tick < 25; tick++)
			goal.method_6268();
		assertTrue(skeleton.method_6115());
		// Stopping the goal clears both the draw and method_6510.
		goal.method_6270();
		assertFalse(skeleton.method_6115() || skeleton.method_6510());
	}
}
