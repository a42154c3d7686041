/*
 * Follows the crystal tile entity through its ticks and side effects: arming after placement,
 * reactive pulses that warn of a nearby creature, fusing when one comes close, a blast every
 * thirty ticks while fused, saving and loading, and what breaking or an explosion sets off. Each
 * test has a fresh world with the owner at 1.5,64,0.5, one block from the crystal at 0,64,0; is()
 * reads a boolean property of the block at pos, and played() counts recorded sounds.
 */
package belvoto.bombastic_crystals.blocks;

import static belvoto.bombastic_crystals.BombasticCrystalsMain.*;
import static belvoto.bombastic_crystals.blocks.CrystalBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.*;

import belvoto.bombastic_crystals.BombasticCrystalsClientMain;
import belvoto.bombastic_crystals.CrystalType;
import belvoto.bombastic_crystals.TestWorlds;
import belvoto.bombastic_crystals.entity.CrystallineSkeletonEntity;
import belvoto.bombastic_crystals.entity.ShatteringCrystalEntity;

class CrystalTileEntityTest {
	final class_3218 world = TestWorlds.world();
	final class_2338 pos = new class_2338(0, 64, 0);
	final class_3222 owner = TestWorlds.player(world, 1.5, 64, 0.5);

	boolean is(class_2746 property) {
		return world.method_8320(pos).method_11654(property);
	}

	long played(class_3414 sound) {
		return world.sounds.stream().filter(played -> played.sound() == sound).count();
	}

	@Test
	void itArmsThenWarnsOfCreaturesButNeverOfItsOwner() {
		// Ticks 1 to 39 stay idle, tick 40 turns reactive with one trigger sound, and 20 ticks
		// later it is off; the owner stands one block away throughout yet causes no neighbour
		// updates and no fuse.
		TestWorlds.place(world, EXPLOSIVE_CRYSTAL, pos, owner);
		TestWorlds.tick(world, 39);
		assertFalse(is(REACTIVE));
		TestWorlds.tick(world, 1);
		assertTrue(is(REACTIVE));
		assertEquals(1, played(BombasticCrystalsClientMain.CRYSTAL_TRIGGER));
		TestWorlds.tick(world, 20);
		assertFalse(is(REACTIVE));
		assertTrue(world.neighborUpdates.isEmpty());

		// A creature six blocks off makes the next pulse warn: field_26982 once, a second trigger
		// sound and 125 neighbour updates, but no fuse.
		CrystallineSkeletonEntity creature = TestWorlds.creature(world, 6.5, 64, 0.5);
		TestWorlds.tick(world, 20);
		assertTrue(is(REACTIVE));
		assertFalse(is(FUSED));
		assertEquals(1, played(class_3417.field_26982));
		assertEquals(2, played(BombasticCrystalsClientMain.CRYSTAL_TRIGGER));
		assertEquals(125, world.neighborUpdates.size());
		TestWorlds.tick(world, 20);
		assertFalse(is(REACTIVE));

		// Moved to two blocks away, the creature fuses the crystal within one 20-tick cycle.
		creature.method_23327(2.5, 64, 0.5);
		TestWorlds.tick(world, 20);
		assertTrue(is(REACTIVE) && is(FUSED));
	}

	@Test
	void fusedItGoesOffEveryThirtyTicks() {
		TestWorlds.place(world, EXPLOSIVE_CRYSTAL, pos, owner);
		TestWorlds.creature(world, 2.5, 64, 0.5);
		// 40 ticks to arm plus 20 to the next pulse put the fuse at tick 60; the first blast comes
		// exactly 30 ticks later, none at 29.
		TestWorlds.tick(world, 60);
		assertTrue(is(FUSED));
		TestWorlds.tick(world, 29);
		assertTrue(world.explosions.isEmpty());
		TestWorlds.tick(world, 1);
		assertEquals(new class_1927(null, 0, 64, 0, 6, false), world.explosions.get(0));
	}

	@Test
	void ownerAndTypeSurviveSaveAndLoad() {
		TestWorlds.place(world, TELEPORT_CRYSTAL, pos, owner);
		// Saved from the placed tile and loaded into a fresh one made by the type, so owner and
		// crystalType must come back from the NBT alone.
		class_2487 nbt = world.method_8321(pos).method_38244();
		CrystalTileEntity loaded = CRYSTAL_TILE_ENTITY_TYPE.method_11032(pos, world.method_8320(pos));
		loaded.method_11014(nbt);
		assertEquals(owner.method_5667(), loaded.owner);
		assertEquals(CrystalType.TELEPORT, loaded.crystalType);
	}

	@Test
	void breakingOrAnExplosionSetsOffTheBlocksOwnType() {
		TestWorlds.place(world, EXPLOSIVE_CRYSTAL, pos, owner);
		class_638 client = new class_638();
		// On a client world method_9586 changes nothing.
		EXPLOSIVE_CRYSTAL.method_9586(client, pos, null);
		assertTrue(client.neighborUpdates.isEmpty() && client.explosions.isEmpty());
		EXPLOSIVE_CRYSTAL.method_9576(world, pos, world.method_8320(pos), owner);
		// Breaking the explosive crystal gives the same 125 neighbour updates as a warning pulse.
		assertEquals(125, world.neighborUpdates.size());

		class_2338 plain = TestWorlds.place(world, CRYSTAL, new class_2338(40, 64, 0), owner);
		int entities = world.entities.size();
		CRYSTAL.method_9576(world, plain, world.method_8320(plain), owner);
		// The one explosion is the explosive crystal's from above; the plain crystal adds neither
		// an explosion nor entities.
		assertEquals(1, world.explosions.size());
		assertEquals(entities, world.entities.size());

		class_2338 shattering = TestWorlds.place(world, SHATTERING_CRYSTAL, new class_2338(20, 64, 0), owner);
		// The block is removed first, then method_9586 runs with null, and the 200 shards come
		// with no owner.
		world.method_8650(shattering, false);
		SHATTERING_CRYSTAL.method_9586(world, shattering, null);
		List<ShatteringCrystalEntity> shards = TestWorlds.all(world, ShatteringCrystalEntity.class);
		assertEquals(200, shards.size());
		assertNull(shards.get(0).method_24921());
	}
}
