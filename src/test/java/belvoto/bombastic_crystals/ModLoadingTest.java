/*
 * Checks what the entrypoints put in the game's registries and creative tabs, reading each entry
 * back by the mod's id: the six crystal blocks with their items, the weapons and tools, the tile
 * type with its blocks, both entity types with the skeleton's default attribute, the tab contents
 * and the trigger sound. tab runs every listener registered for a group against one fresh entries
 * object and returns the items in the order they were added.
 */
package belvoto.bombastic_crystals;

import static belvoto.bombastic_crystals.BombasticCrystalsMain.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import belvoto.bombastic_crystals.blocks.CrystalBlock;
import belvoto.bombastic_crystals.items.CrystalDaggerItem;

class ModLoadingTest {
	static class_2960 id(String path) {
		return new class_2960(MOD_ID, path);
	}

	static List<class_1792> tab(class_5321<?> group) {
		FabricItemGroupEntries entries = new FabricItemGroupEntries();
		ItemGroupEvents.modifyEntriesEvent(group).listeners.forEach(listener -> listener.modifyEntries(entries));
		return entries.items;
	}

	@Test
	void entrypointsRegisterBlocksItemsEntitiesTabsAndSound() {
		// Called only to load the mod; the world it returns is not used.
		TestWorlds.world();
		for (String name : List.of("crystal", "shattering_crystal", "explosive_crystal", "fire_explosive_crystal", "teleport_crystal", "skeleton_crystal")) {
			class_2248 block = class_7923.field_41175.method_10223(id(name));
			assertInstanceOf(CrystalBlock.class, block);
			// Each block's item is the very item registered under the same id.
			assertSame(block.method_8389(), class_7923.field_41178.method_10223(id(name)));
		}
		assertInstanceOf(CrystalDaggerItem.class, class_7923.field_41178.method_10223(id("crystalline_dagger")));
		for (String name : List.of("crystalline_claymore", "crystalline_staff", "resonating_crystal"))
			assertNotNull(class_7923.field_41178.method_10223(id(name)));
		// 3 matches BowShardAndSkeletonTest, where the bow breaks on its third shot that fires.
		assertEquals(3, class_7923.field_41178.method_10223(id("crystalline_bow")).method_7841());
		assertEquals(1, class_7923.field_41178.method_10223(id("resonating_fork")).method_7882());
		assertEquals(1, class_7923.field_41178.method_10223(id("crystal_shards")).method_7882());

		// The plain crystal is not among the tile type's blocks; only the five special crystals
		// are.
		assertEquals(Set.of(SHATTERING_CRYSTAL, EXPLOSIVE_CRYSTAL, FIRE_EXPLOSIVE_CRYSTAL, TELEPORT_CRYSTAL, SKELETON_CRYSTAL), class_7923.field_41181.method_10223(id("crystal_tile")).blocks);
		assertSame(CRYSTALLINE_SKELETON_ENTITY_TYPE, class_7923.field_41177.method_10223(id("crystalline_skeleton")));
		assertSame(SHATTERING_CRYSTAL_ENTITY_TYPE, class_7923.field_41177.method_10223(id("shattering_crystals")));
		// 25 is the health a freshly spawned skeleton has in BowShardAndSkeletonTest.
		assertEquals(25, class_5132.DEFAULTS.get(CRYSTALLINE_SKELETON_ENTITY_TYPE).get(class_5134.field_23716));

		// List equality, so the order of the tab entries is checked as well as membership.
		assertEquals(List.of(CRYSTAL.method_8389(), CRYSTALLINE_BOW, CRYSTALLINE_DAGGER, CRYSTALLINE_CLAYMORE, CRYSTALLINE_STAFF, RESONATING_CRYSTAL, RESONATING_FORK), tab(class_7706.field_40202));
		assertEquals(List.of(CRYSTAL_SHARDS), tab(class_7706.field_41062));
		// The sound is held by the client main class but must be registered under
		// block.crystal.trigger.
		assertSame(BombasticCrystalsClientMain.CRYSTAL_TRIGGER, class_7923.field_41172.method_10223(id("block.crystal.trigger")));
	}
}
