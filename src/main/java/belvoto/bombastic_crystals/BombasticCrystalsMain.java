/*
 * Declares and registers the mod's content. Static initializers build six crystal blocks, each
 * paired with a generated block item, plus seven standalone items, and record them in the BLOCKS
 * and ITEMS maps. onInitialize then enters those maps into the game registries, fills two item
 * groups, and registers three entity types and the skeleton's attributes. The block entity type is
 * the exception, since it is registered while the class loads. The two create methods build damage
 * sources from a damage type key using the world's registries.
 */
package belvoto.bombastic_crystals;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import belvoto.bombastic_crystals.blocks.CrystalBlock;
import belvoto.bombastic_crystals.blocks.CrystalTileEntity;
import belvoto.bombastic_crystals.entity.CrystallineSkeletonEntity;
import belvoto.bombastic_crystals.entity.DaggerEntity;
import belvoto.bombastic_crystals.entity.ShatteringCrystalEntity;
import belvoto.bombastic_crystals.items.CrystalBowItem;
import belvoto.bombastic_crystals.items.CrystalDaggerItem;
import belvoto.bombastic_crystals.items.PotionShardItem;
import belvoto.bombastic_crystals.items.ResonatingCrystalItem;
import belvoto.bombastic_crystals.items.ResonatingForkItem;

public class BombasticCrystalsMain implements ModInitializer {

	public static final String MOD_ID = "bombastic_crystals";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Public so the client initializer can give every block its render layer. Insertion order sets
	 * registration order.
	 */
	public static final Map<class_2248, class_2960> BLOCKS = new LinkedHashMap<>();

	/**
	 * Holds both the standalone items and the block items that addBlock makes. These maps and
	 * BLOCK_SETTINGS are declared above the block and item fields because static initialization
	 * runs top to bottom, and addBlock and addItem would otherwise meet null.
	 */
	private static final Map<class_1792, class_2960> ITEMS = new LinkedHashMap<>();
	/**
	 * All six crystal blocks share this one settings object. Luminance follows the REACTIVE state:
	 * 15 when it is set and 0 otherwise.
	 */
	private static final class_4970.class_2251 BLOCK_SETTINGS = class_4970.class_2251.method_9637().method_31710(class_3620.field_16014)
			.method_9632(12).method_9626(class_2498.field_27197).method_29292().method_9631(state -> state.method_11654(CrystalBlock.REACTIVE) ? 15 : 0);

	/**
	 * Tool material shared by the dagger, claymore and staff.
	 */
	public static class_1832 CRYSTAL_MATERIAL = new class_1832() {
		@Override
		public int method_8025() {
			return 5;
		}

		@Override
		public float method_8027() {
			return 10;
		}

		@Override
		public float method_8028() {
			return 0;
		}

		@Override
		public int method_8024() {
			return 3;
		}

		@Override
		public int method_8026() {
			return 1;
		}

		@Override
		public class_1856 method_8023() {
			// RESONATING_CRYSTAL is still null when this anonymous object is built. It is read
			// only when this method is called, after class initialization has assigned it.
			return class_1856.method_8091(RESONATING_CRYSTAL);
		}
	};

	public static final class_2248 CRYSTAL = addBlock("crystal", new CrystalBlock(BLOCK_SETTINGS, CrystalType.NONE));
	public static final class_2248 SHATTERING_CRYSTAL = addBlock("shattering_crystal", new CrystalBlock(BLOCK_SETTINGS, CrystalType.SHATTERING));
	public static final class_2248 EXPLOSIVE_CRYSTAL = addBlock("explosive_crystal", new CrystalBlock(BLOCK_SETTINGS, CrystalType.EXPLOSIVE));
	public static final class_2248 FIRE_EXPLOSIVE_CRYSTAL = addBlock("fire_explosive_crystal", new CrystalBlock(BLOCK_SETTINGS, CrystalType.BIGGER_FIRE_EXPLOSIVE));
	public static final class_2248 TELEPORT_CRYSTAL = addBlock("teleport_crystal", new CrystalBlock(BLOCK_SETTINGS, CrystalType.TELEPORT));
	public static final class_2248 SKELETON_CRYSTAL = addBlock("skeleton_crystal", new CrystalBlock(BLOCK_SETTINGS, CrystalType.THE_SKELETON_ARRIVES));

	public static final class_1792 CRYSTALLINE_DAGGER = addItem("crystalline_dagger", new CrystalDaggerItem(CRYSTAL_MATERIAL, 5, -2F, new FabricItemSettings()));
	public static final class_1792 CRYSTALLINE_CLAYMORE = addItem("crystalline_claymore", new class_1829(CRYSTAL_MATERIAL, 8, -3F, new FabricItemSettings()));
	public static final CrystalBowItem CRYSTALLINE_BOW = addItem("crystalline_bow", new CrystalBowItem(new FabricItemSettings().maxDamage(3)));
	public static final class_1829 CRYSTALLINE_STAFF = addItem("crystalline_staff", new class_1829(CRYSTAL_MATERIAL, 6, -3F, new FabricItemSettings()));
	public static final class_1792 RESONATING_CRYSTAL = addItem("resonating_crystal", new ResonatingCrystalItem(new FabricItemSettings()));
	/**
	 * The fork and the shards each stack to at most one.
	 */
	public static final class_1792 RESONATING_FORK = addItem("resonating_fork", new ResonatingForkItem(new FabricItemSettings().maxCount(1)));
	public static final class_1792 CRYSTAL_SHARDS = addItem("crystal_shards", new PotionShardItem(new FabricItemSettings().maxCount(1)));


	/**
	 * Records the block's id and pairs the block with a new class_1747 stored in ITEMS under the
	 * same id, so each crystal block gets an item with a matching name. Nothing is registered
	 * until onInitialize.
	 */
	private static <T extends class_2248> T addBlock(String name, T block) {
		BLOCKS.put(block, new class_2960(BombasticCrystalsMain.MOD_ID, name));
		ITEMS.put(new class_1747(block, new FabricItemSettings()), BLOCKS.get(block));
		return block;
	}

	private static <T extends class_1792> T addItem(String name, T item) {
		ITEMS.put(item, new class_2960(BombasticCrystalsMain.MOD_ID, name));
		return item;
	}

	/**
	 * Registered at class load rather than in onInitialize. The plain CRYSTAL block is not listed,
	 * so world.method_8321 at a plain crystal finds no block entity of this type.
	 */
	public static final class_2591<CrystalTileEntity> CRYSTAL_TILE_ENTITY_TYPE = class_2378.method_10226(
			class_7923.field_41181,
			"bombastic_crystals:crystal_tile",
			FabricBlockEntityTypeBuilder.create(CrystalTileEntity::new,
					SHATTERING_CRYSTAL, EXPLOSIVE_CRYSTAL, FIRE_EXPLOSIVE_CRYSTAL, SKELETON_CRYSTAL, TELEPORT_CRYSTAL
			).build(null));

	/**
	 * Built with the vanilla builder at 1 by 2. The id passed to method_5905 matches the one used
	 * to register it in onInitialize.
	 */
	public static final class_1299<CrystallineSkeletonEntity> CRYSTALLINE_SKELETON_ENTITY_TYPE = class_1299.class_1300.method_5903(CrystallineSkeletonEntity::new, class_1311.field_6302).method_17687(1F, 2F).method_27299(32).method_27300(1).method_20815().method_19947().method_5905("bombastic_crystals:crystalline_skeleton");
	/**
	 * Both projectile types copy their dimensions from class_1299.field_6122.
	 */
	public static final class_1299<ShatteringCrystalEntity> SHATTERING_CRYSTAL_ENTITY_TYPE = FabricEntityTypeBuilder.<ShatteringCrystalEntity>create(class_1311.field_17715, ShatteringCrystalEntity::new).dimensions(class_1299.field_6122.method_18386()).build();
	public static final class_1299<DaggerEntity> DAGGER_ENTITY_TYPE = FabricEntityTypeBuilder.<DaggerEntity>create(class_1311.field_17715, DaggerEntity::new).dimensions(class_1299.field_6122.method_18386()).build();

	public static final class_5321<class_8110> CRYSTALS = class_5321.method_29179(class_7924.field_42534, new class_2960(MOD_ID, "crystals"));

	/**
	 * Looks up damageType in the world's damage type registry and wraps the entry. The overload
	 * below also records the attacker.
	 */
	public static class_1282 create(class_5321<class_8110> damageType, class_1937 world) {
		return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(damageType));
	}
	public static class_1282 create(class_5321<class_8110> damageType, class_1937 world, class_1297 attacker) {
		return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(damageType), attacker);
	}
	@Override
	public void onInitialize() {

		// Blocks are registered before items, since each block item wraps a block.
		BLOCKS.keySet().forEach(block -> class_2378.method_10230(class_7923.field_41175, BLOCKS.get(block), block));
		ITEMS.keySet().forEach(item -> class_2378.method_10230(class_7923.field_41178, ITEMS.get(item), item));

		class_1792[] items = {
				CRYSTAL.method_8389(),
				CRYSTALLINE_BOW,
				CRYSTALLINE_DAGGER,
				CRYSTALLINE_CLAYMORE,
				CRYSTALLINE_STAFF,
				RESONATING_CRYSTAL,
				RESONATING_FORK
		};
		// Each of the seven items registers its own listener on the same group event, so each
		// listener adds one entry when the group's entries are built.
		Arrays.stream(items).forEach(item -> ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.method_45421(item)));
		// The shards go to a different group from the other items.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> entries.method_45421(CRYSTAL_SHARDS));

		class_2378.method_10230(class_7923.field_41177, new class_2960(MOD_ID, "crystalline_skeleton"), CRYSTALLINE_SKELETON_ENTITY_TYPE);
		class_2378.method_10230(class_7923.field_41177, new class_2960(MOD_ID, "shattering_crystals"), SHATTERING_CRYSTAL_ENTITY_TYPE);
		class_2378.method_10230(class_7923.field_41177, new class_2960(MOD_ID, "dagger"), DAGGER_ENTITY_TYPE);

		// Registers default attributes for the skeleton, which a living entity type needs in order
		// to spawn.
		FabricDefaultAttributeRegistry.register(CRYSTALLINE_SKELETON_ENTITY_TYPE, CrystallineSkeletonEntity.createAttributes());
	}
}
