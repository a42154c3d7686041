/*
 * Exercises the crystal block's own rules: which placement state it picks from the blocks around
 * it, when it can stay, what it does when waterlogged, which items turn one crystal into another,
 * and the power, light and render type tied to REACTIVE and INVISIBLE. Each test starts from a
 * fresh world with the crystal position at 0,64,0; stone() puts STONE at a position, and
 * placementState() asks CRYSTAL for its placement at pos with direction field_11043.
 */
package belvoto.bombastic_crystals.blocks;

import static belvoto.bombastic_crystals.BombasticCrystalsMain.*;
import static belvoto.bombastic_crystals.TestWorlds.STONE;
import static belvoto.bombastic_crystals.blocks.CrystalBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import belvoto.bombastic_crystals.TestWorlds;

class CrystalBlockTest {
	final class_3218 world = TestWorlds.world();
	final class_2338 pos = new class_2338(0, 64, 0);
	final CrystalBlock explosive = (CrystalBlock) EXPLOSIVE_CRYSTAL;

	void stone(class_2338 at) {
		world.method_8652(at, STONE.method_9564(), 3);
	}

	class_2680 placementState() {
		return CRYSTAL.method_9605(new class_1750(world, pos, class_2350.field_11043));
	}

	@Test
	void placementStandsLeansOrHangsAndTakesInWater() {
		// With stone below the crystal gets STATE 0, FACING field_11035 and stays dry.
		stone(pos.method_10074());
		class_2680 standing = placementState();
		assertEquals(0, standing.method_11654(STATE));
		assertEquals(class_2350.field_11035, standing.method_11654(FACING));
		assertFalse(standing.method_11654(WATERLOGGED));

		// With the floor gone and stone on two sides it gets STATE 1 and FACING field_11043.
		world.method_8650(pos.method_10074(), false);
		stone(pos.method_10069(1, 0, 0));
		stone(pos.method_10069(0, 0, 1));
		class_2680 leaning = placementState();
		assertEquals(1, leaning.method_11654(STATE));
		assertEquals(class_2350.field_11043, leaning.method_11654(FACING));

		// Stone above and water at pos give STATE 2, waterlogged, even though the side stones
		// remain, so a block above wins over blocks at the sides.
		stone(pos.method_10084());
		world.method_8652(pos, class_2246.field_10382.method_9564(), 3);
		class_2680 hanging = placementState();
		assertEquals(2, hanging.method_11654(STATE));
		assertTrue(hanging.method_11654(WATERLOGGED));
	}

	@Test
	void itNeedsItsSupportAndWhenWaterloggedTicksWater() {
		class_2680 standing = explosive.method_9564();
		class_2680 leaning = standing.method_11657(STATE, 1).method_11657(FACING, class_2350.field_11034);
		class_2680 hanging = standing.method_11657(STATE, 2);
		// With nothing around, none of the three states can stay.
		for (class_2680 state : List.of(standing, leaning, hanging))
			assertFalse(explosive.method_9558(state, world, pos));
		// One stone below, one at -1 on x and one above are together enough for all three states.
		stone(pos.method_10074());
		stone(pos.method_10069(-1, 0, 0));
		stone(pos.method_10084());
		for (class_2680 state : List.of(standing, leaning, hanging))
			assertTrue(explosive.method_9558(state, world, pos));
		// An update from below with stone there leaves the state unchanged and schedules no fluid
		// tick.
		assertEquals(standing, explosive.method_9559(standing, class_2350.field_11033, STONE.method_9564(), world, pos, pos.method_10074()));
		assertTrue(world.fluidTicks.isEmpty());

		world.method_8650(pos.method_10074(), false);
		class_2680 wet = standing.method_11657(WATERLOGGED, true);
		// With the floor gone the waterlogged standing state becomes the removed state, and a
		// fluid tick is scheduled at pos.
		assertTrue(explosive.method_9559(wet, class_2350.field_11033, class_2246.field_10124.method_9564(), world, pos, pos.method_10074()).method_26215());
		assertEquals(List.of(pos), world.fluidTicks);
		assertEquals(class_3612.field_15910.method_15729(false), explosive.method_9545(wet));
	}

	@Test
	void itemsTurnOneCrystalIntoAnother() {
		class_3222 player = TestWorlds.player(world, 3, 64, 0);
		stone(pos.method_10074());
		// Each row holds a source crystal, the item in hand and the expected crystal; the source
		// is set afresh on each pass, so the rows do not depend on one another.
		Object[][] conversions = {{CRYSTAL, class_1802.field_27063, SHATTERING_CRYSTAL}, {CRYSTAL, class_1802.field_8054, EXPLOSIVE_CRYSTAL},
				{EXPLOSIVE_CRYSTAL, class_1802.field_8814, FIRE_EXPLOSIVE_CRYSTAL}, {EXPLOSIVE_CRYSTAL, class_1802.field_8449, TELEPORT_CRYSTAL},
				{SHATTERING_CRYSTAL, class_1802.field_8542, SKELETON_CRYSTAL}};
		for (Object[] conversion : conversions) {
			class_2248 from = (class_2248) conversion[0];
			world.method_8652(pos, from.method_9564(), 3);
			// A stack of 2 on each pass, so using up exactly one item leaves 1.
			player.method_5673(class_1304.field_6173, new class_1799((class_1792) conversion[1], 2));
			assertEquals(class_1269.field_21466, from.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, new class_3965(pos)));
			assertSame(conversion[2], world.method_8320(pos).method_26204());
			// A conversion records the player's method_5667 as the new tile's owner.
			assertEquals(player.method_5667(), ((CrystalTileEntity) world.method_8321(pos)).owner);
			assertEquals(1, player.method_6047().method_7947());
		}
		// One field_14891 sound per conversion, five in all.
		assertEquals(5, world.sounds.stream().filter(sound -> sound.sound() == class_3417.field_14891).count());
	}

	@Test
	void anyOtherItemFailsAndChangesNothing() {
		class_3222 player = TestWorlds.player(world, 3, 64, 0);
		world.method_8652(pos, EXPLOSIVE_CRYSTAL.method_9564(), 3);
		player.method_5673(class_1304.field_6173, new class_1799(class_1802.field_27063, 2));
		// field_27063 turns CRYSTAL into SHATTERING_CRYSTAL above but fails here with field_5814,
		// so a conversion depends on the source crystal as well as the item.
		assertEquals(class_1269.field_5814, explosive.method_9534(world.method_8320(pos), world, pos, player, class_1268.field_5808, new class_3965(pos)));
		assertSame(EXPLOSIVE_CRYSTAL, world.method_8320(pos).method_26204());
		assertEquals(2, player.method_6047().method_7947());
		assertTrue(world.sounds.isEmpty());
	}

	@Test
	void whileReactiveItPowersRedstoneAndShines() {
		class_2680 idle = explosive.method_9564(), reactive = idle.method_11657(REACTIVE, true);
		// method_9506 is true even when idle, while both power methods and the light read 0 until
		// REACTIVE is set, then 15 each.
		assertTrue(explosive.method_9506(idle));
		assertEquals(0, explosive.method_9524(idle, world, pos, class_2350.field_11036) + explosive.method_9603(idle, world, pos, class_2350.field_11036) + idle.method_26213());
		assertEquals(15, explosive.method_9524(reactive, world, pos, class_2350.field_11036));
		assertEquals(15, explosive.method_9603(reactive, world, pos, class_2350.field_11036));
		assertEquals(15, reactive.method_26213());
		// The default state has INVISIBLE set and gives field_11458; clearing it gives
		// field_11455.
		assertEquals(class_2464.field_11458, explosive.method_9604(idle));
		assertEquals(class_2464.field_11455, explosive.method_9604(idle.method_11657(INVISIBLE, false)));
	}
}
