/*
 * Checks what the mod's items write into a stack's NBT when they are called directly against the
 * test world from TestWorlds: the resonating crystal's resonationData compound, the fork's sense
 * flag and the dagger's Ingredients list. Each assertion reads the tag back from the stack after
 * the call, so the tests depend on tag key names, not on any rendering or game loop. The world and
 * player are per-instance fields, so under JUnit's default per-method lifecycle world.sounds
 * starts empty in each test.
 */
package belvoto.bombastic_crystals.items;

import static belvoto.bombastic_crystals.BombasticCrystalsMain.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import belvoto.bombastic_crystals.TestWorlds;

class ItemsTest {
	final class_3218 world = TestWorlds.world();
	final class_3222 player = TestWorlds.player(world, 3, 4, 0);

	@Test
	void aResonatingCrystalRemembersWhoHeldOrClickedIt() {
		class_1799 stack = new class_1799(RESONATING_CRYSTAL);
		class_3222 other = TestWorlds.player(world, 1, 0, 0);
		// Two method_7888 calls, first for player and then for other, must leave player's UUID in
		// place, so the first holder is the one kept.
		RESONATING_CRYSTAL.method_7888(stack, world, player, 0, false);
		RESONATING_CRYSTAL.method_7888(stack, world, other, 0, false);
		// A field_27013 click by other with an empty cursor must not take over the crystal; extra
		// is expected to read 25 afterwards.
		RESONATING_CRYSTAL.method_31566(stack, class_1799.field_8037, null, class_5536.field_27013, other, null);
		class_2487 resonation = stack.method_7969().method_10562("resonationData");
		assertEquals(player.method_5667(), resonation.method_25926("UUID"));
		assertEquals(25, resonation.method_10574("extra"));
		// resonation was fetched once above and is not fetched again, so these checks expect the
		// field_27014 click to update that same compound: UUID becomes other's and extra drops to
		// 1.
		RESONATING_CRYSTAL.method_31566(stack, class_1799.field_8037, null, class_5536.field_27014, other, null);
		assertEquals(other.method_5667(), resonation.method_25926("UUID"));
		assertEquals(1, resonation.method_10574("extra"));
		assertTrue(CRYSTAL_MATERIAL.method_8023().test(stack));
		assertTrue(CRYSTALLINE_BOW.method_19268().test(stack));
		assertFalse(CRYSTALLINE_BOW.method_19268().test(new class_1799(class_1802.field_8054)));
	}

	@Test
	void theForkSensesCrystalsWithinEightBlocks() {
		class_1799 fork = new class_1799(RESONATING_FORK);
		// The player stands at x 3, so this crystal is 9 blocks away along x and the flag must
		// stay false.
		world.method_8652(new class_2338(12, 4, 0), CRYSTAL.method_9564(), 3);
		RESONATING_FORK.method_7888(fork, world, player, 0, true);
		assertFalse(fork.method_7969().method_10577("sense"));
		// At x 11 the gap is 8 blocks, the limit in the test's name, and sense turns true.
		world.method_8652(new class_2338(11, 4, 0), CRYSTAL.method_9564(), 3);
		RESONATING_FORK.method_7888(fork, world, player, 0, true);
		assertTrue(fork.method_7969().method_10577("sense"));
	}

	@Test
	void aPotionClickedOntoTheDaggerBecomesOneOfItsIngredients() {
		class_1799 dagger = new class_1799(CRYSTALLINE_DAGGER);
		// A one-element array, so the anonymous cursor reference below can swap the stack; a
		// captured local could not be reassigned.
		class_1799[] cursor = {new class_1799(CRYSTAL_SHARDS, 2)};
		cursor[0].method_7948().method_10582("Potion", "minecraft:swiftness");
		// Plays the cursor slot: reads return cursor[0], writes replace it and report success.
		class_5630 cursorReference = new class_5630() {
			public class_1799 method_32327() {
				return cursor[0];
			}

			public boolean method_32332(class_1799 stack) {
				cursor[0] = stack;
				return true;
			}
		};
		assertTrue(CRYSTALLINE_DAGGER.method_31566(dagger, cursor[0], null, class_5536.field_27014, player, cursorReference));
		// Each accepted click takes one of the two tagged shards: 2 becomes 1, then the next click
		// empties the cursor.
		assertEquals(1, cursor[0].method_7947());
		assertTrue(CRYSTALLINE_DAGGER.method_31566(dagger, cursor[0], null, class_5536.field_27014, player, cursorReference));
		assertTrue(cursor[0].method_7960());
		// 10 is the NBT compound type id, so only compound entries are read from the list.
		class_2499 ingredients = dagger.method_7969().method_10554("Ingredients", 10);
		assertEquals(2, ingredients.size());
		// Each ingredient keeps the clicked stack's tag under "tag", so the first one still names
		// swiftness.
		assertEquals("minecraft:swiftness", ((class_2487) ingredients.get(0)).method_10562("tag").method_10558("Potion"));
		// One sound per accepted click, so two.
		assertEquals(2, world.sounds.size());

		// Hitting a creature with the loaded dagger must succeed and leave method_7919 at 1.
		assertTrue(CRYSTALLINE_DAGGER.method_7873(dagger, TestWorlds.creature(world, 4, 4, 0), player));
		assertEquals(1, dagger.method_7919());
	}

	@Test
	void anEmptyStackOrOneWithoutPotionLeavesTheDaggerAlone() {
		class_1799 dagger = new class_1799(CRYSTALLINE_DAGGER);
		// A null cursor reference is passed, so both refusals must return before any cursor write;
		// afterwards the dagger must have no tag at all and no sound may play.
		for (class_1799 other : List.of(class_1799.field_8037, new class_1799(CRYSTAL_SHARDS)))
			assertFalse(CRYSTALLINE_DAGGER.method_31566(dagger, other, null, class_5536.field_27014, player, null));
		assertNull(dagger.method_7969());
		assertTrue(world.sounds.isEmpty());
	}
}
