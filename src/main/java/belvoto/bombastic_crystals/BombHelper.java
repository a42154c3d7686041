/*
 * Turns a fused crystal into its effect, chosen by CrystalType: it teleports nearby entities,
 * explodes, spawns crystalline skeletons around entities, or fires a burst of arrows from the
 * crystal. fuseCrystal is the entry point; it reads the block entity at pos and hands arrow
 * creation to projectileShoot. crystalTypeBlockMap links each type to its block in
 * BombasticCrystalsMain. The teleport and skeleton cases cast the world to class_3218, so those
 * cases need a server world.
 */
package belvoto.bombastic_crystals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_4076;

import belvoto.bombastic_crystals.blocks.CrystalTileEntity;
import belvoto.bombastic_crystals.items.CrystalBowItem;
import belvoto.bombastic_crystals.packets.TeleportParticlePacket;

public class BombHelper {
    /**
     * The caller supplies the affected entities. An empty list makes TELEPORT and
     * THE_SKELETON_ARRIVES do nothing. NONE has no case, so it ends with no effect.
     */
    public static void fuseCrystal(CrystalType crystalType, class_2338 pos, class_1937 world, List<class_1309> entities) {
        // A null block entity passes the cast, and only SHATTERING reads tile, where it checks for
        // null. A block entity of any other type would throw ClassCastException here.
        CrystalTileEntity tile = ((CrystalTileEntity)world.method_8321(pos));
        switch (crystalType) {
            case TELEPORT -> {
                // The destination centre is drawn once, up to 500 blocks away on each axis, so
                // every entity in the list lands near the same spot.
                double x = pos.method_10263() + world.method_8409().method_39332(-500,500);
                double z = pos.method_10260() + world.method_8409().method_39332(-500,500);
                class_2818 worldChunk = world.method_8497(class_4076.method_32204(x), class_4076.method_32204(z));
                worldChunk.method_8320(pos);
                entities.forEach(entity -> {
                    // Each entity gets its own scatter of up to 8 blocks around that centre, cast
                    // to int so it names one block column.
                    int newPosX = (int) (x + world.method_8409().method_39332(-8, 8));
                    int newPosZ = (int) (z + world.method_8409().method_39332(-8, 8));
                    // The column's chunk is fetched before the heightmap query, so the height is
                    // read from a chunk that is present.
                    world.method_8497(class_4076.method_32204(newPosX), class_4076.method_32204(newPosZ));
                    double y = world.method_8624(class_2902.class_2903.field_13194, newPosX, newPosZ);
                    entity.method_33567(newPosX, y, newPosZ);
                    class_3414 soundEvent = class_3417.field_24630;
                    // The sound plays after the move, so it is heard at the destination.
                    world.method_43128(
                            null,
                            entity.method_23317(),
                            entity.method_23318(),
                            entity.method_23321(),
                            soundEvent,
                            class_3419.field_15248,
                            1F,
                            2F
                    );
                    entity.method_5783(soundEvent, 1F, 1F);
                    // Particle packets go to players tracking the crystal's own chunk, not the
                    // destination chunk, and they carry the entity's new block position.
                    PlayerLookup.tracking((class_3218) world, world.method_8500(pos).method_12004())
                            .forEach(track -> TeleportParticlePacket.send(track, entity.method_24515()));
                });
            }
            // This case differs from EXPLOSIVE only in passing 12 and true instead of 6 and false.
            // Both remove the crystal block before detonating at its position.
            case BIGGER_FIRE_EXPLOSIVE -> {
                world.method_8650(pos, true);
                world.method_8537(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 12, true, class_1937.class_7867.field_40889);
            }
            case EXPLOSIVE -> {
                world.method_8650(pos, true);
                world.method_8537(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 6, false, class_1937.class_7867.field_40889);
            }
            case THE_SKELETON_ARRIVES -> {
                int spawned = 0;
                for (class_1309 entity: entities) {
                    // spawned counts attempts, three per admitted entity, whether or not a
                    // skeleton appears. The test passes when a random draw exceeds spawned/100 -
                    // 0.01. At 0 it always passes, at 99 only draws above 0.98 pass (about 2%),
                    // and from 102 on it never passes, so at most 34 entities are admitted.
                    if (0.01 + Math.random() > spawned / 100F) {

                        for (int j = 0; j < 3; j++) {
                            spawned++;
                            // Casting truncates toward zero, so this horizontal offset is 0 for
                            // any draw above 0 and -1 only for a draw of exactly 0.
                            int x = (int) (2d * (world.method_8409().method_43058() - 0.5d) * 1d);
                            int y = world.method_8409().method_43048(5) - 2;
                            int z = (int) (2d * (world.method_8409().method_43058() - 0.5d) * 1d);
                            class_2338 spawnPos = entity.method_24515().method_10069(x, y, z);
                            // solid ground below, free space for the body and the head
                            if (!world.method_8320(spawnPos.method_10074()).method_26220(world, spawnPos.method_10074()).method_1110() && world.method_8320(spawnPos).method_26220(world, spawnPos).method_1110() && world.method_8320(spawnPos.method_10084()).method_26220(world, spawnPos.method_10084()).method_1110()) {
                                BombasticCrystalsMain.CRYSTALLINE_SKELETON_ENTITY_TYPE.method_5899((class_3218) world, null, null, spawnPos, class_3730.field_16461, true, false);
                            }
                        }
                    }
                }
            }
            case SHATTERING -> {
                // player stays null when there is no block entity or when no player in this world
                // matches the owner UUID. The arrows are then created with a null player.
                class_1657 player = tile == null ? null : world.method_18470(tile.owner);
                world.method_8650(pos, true);
                // Fifty rounds of four calls create 200 arrows at the crystal.
                for (int i = 0; i < 50; i++) {
                    projectileShoot(world, player, pos, 0);
                    projectileShoot(world, player, pos, 90);
                    projectileShoot(world, player, pos, 180);
                    projectileShoot(world, player, pos, 270);
                }
            }
        }
    }

    /**
     * Each arrow is placed at pos's integer coordinates, given a fixed pickup setting and damage
     * 16, and then added to the world.
     */
    private static void projectileShoot(class_1937 world, class_1657 player, class_2338 pos, int pitch) {
        class_1665 persistentProjectileEntity = CrystalBowItem.createArrow(world, pos, player);
        persistentProjectileEntity.method_23327(pos.method_10263(), pos.method_10264(), pos.method_10260());
        persistentProjectileEntity.field_7572 = class_1665.class_1666.field_7594;
        persistentProjectileEntity.method_7438(16);
        world.method_8649(persistentProjectileEntity);
    }

    /**
     * The static block below fills this map with one block for each of the six CrystalType
     * constants. Reading it loads BombasticCrystalsMain, whose static fields supply those blocks.
     */
    public static Map<CrystalType, class_2248> crystalTypeBlockMap = new HashMap<>();
    static {
        crystalTypeBlockMap.put(CrystalType.NONE, BombasticCrystalsMain.CRYSTAL);
        crystalTypeBlockMap.put(CrystalType.SHATTERING, BombasticCrystalsMain.SHATTERING_CRYSTAL);
        crystalTypeBlockMap.put(CrystalType.EXPLOSIVE, BombasticCrystalsMain.EXPLOSIVE_CRYSTAL);
        crystalTypeBlockMap.put(CrystalType.BIGGER_FIRE_EXPLOSIVE, BombasticCrystalsMain.FIRE_EXPLOSIVE_CRYSTAL);
        crystalTypeBlockMap.put(CrystalType.TELEPORT, BombasticCrystalsMain.TELEPORT_CRYSTAL);
        crystalTypeBlockMap.put(CrystalType.THE_SKELETON_ARRIVES, BombasticCrystalsMain.SKELETON_CRYSTAL);
    }
}
