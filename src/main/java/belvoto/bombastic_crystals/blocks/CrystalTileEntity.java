/*
 * Holds each crystal's timers, owner and type, and its static tick drives the block's REACTIVE and
 * FUSED flags. After a 40-tick delay it checks every 20 ticks for living entities other than the
 * owner within 9 blocks, flipping REACTIVE and updating neighbors while any are found. One within
 * 3 blocks fuses the crystal. A fused crystal stops sensing and triggers
 * CrystalBlock.causeFuseExplosion every 30 ticks on the server.
 */
package belvoto.bombastic_crystals.blocks;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5575;

import belvoto.bombastic_crystals.BombasticCrystalsClientMain;
import belvoto.bombastic_crystals.BombasticCrystalsMain;
import belvoto.bombastic_crystals.CrystalType;

public class CrystalTileEntity extends class_2586 {
    /**
     * Half-widths of the two box searches, measured from the block's corner: 9 for the warning
     * scan, 3 for fusing.
     */
    private static final int RADIUS_WARNING = 9;
    private static final int RADIUS_EXPLODE = 3;
    public int ticks = 0;
    public int fused_ticks = 0;
    public UUID owner = null;
    /**
     * Replaced by both constructors; the two-argument one takes it from the state's TYPE.
     */
    public CrystalType crystalType = CrystalType.EXPLOSIVE;

    public CrystalTileEntity(class_2338 pos, class_2680 state, CrystalType crystalType) {
        super(BombasticCrystalsMain.CRYSTAL_TILE_ENTITY_TYPE, pos, state);
        this.crystalType = crystalType;
    }

    public CrystalTileEntity(class_2338 pos, class_2680 state) {
        this(pos, state, state.method_11654(CrystalBlock.TYPE));
    }

    /**
     * At tick 40 REACTIVE is flipped once and the trigger sound plays. Flags 2 send the new state
     * to clients without the neighbor updates that flag 3 adds.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, CrystalTileEntity blockEntity) {
        blockEntity.ticks++;
        if (blockEntity.ticks < 40) return;
        if (blockEntity.ticks == 40) {
            world.method_8652(pos, state.method_11657(CrystalBlock.REACTIVE, !state.method_11654(CrystalBlock.REACTIVE)), 2);
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), BombasticCrystalsClientMain.CRYSTAL_TRIGGER, class_3419.field_15248, 3.0F, 1.1F);
            return;
        }
        // Nothing here clears FUSED, so from then on ticks only count fused_ticks, and an
        // explosion fires at fused_ticks 30, 60, 90 and so on, but not on the client.
        if (state.method_11654(CrystalBlock.FUSED)) {
            blockEntity.fused_ticks++;
            if (blockEntity.fused_ticks % 30 == 0) {
                if (world.field_9236) return;
                CrystalBlock.causeFuseExplosion(blockEntity.crystalType, world, pos);
            }
            return;
        }
        // Scans run on ticks 60, 80, 100 and so on.
        if (blockEntity.ticks % 20 != 0) return;
        List<class_1309> entities = world.method_18023(class_5575.method_31795(class_1309.class), new class_238(pos.method_10263() - RADIUS_WARNING, pos.method_10264() - RADIUS_WARNING, pos.method_10260() - RADIUS_WARNING, pos.method_10263() + RADIUS_WARNING, pos.method_10264() + RADIUS_WARNING, pos.method_10260() + RADIUS_WARNING), entity -> entity.method_5805());
        if (blockEntity.owner != null) {
            entities.removeIf(entity -> blockEntity.owner.equals(entity.method_5667()));
        }
        // With no one in range, REACTIVE is forced off rather than flipped.
        if (entities.isEmpty()) {
            world.method_8652(pos, state.method_11657(CrystalBlock.REACTIVE, false), 2);
        } else {
            // Pitch is 1/(r*0.5+1)+0.2 with r in [0,1), so between about 0.87 and 1.2.
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_26982, class_3419.field_15248, 1.0F, 1.0f / (world.method_8409().method_43057() * 0.5F + 1.0F) + 0.2F);
            world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), BombasticCrystalsClientMain.CRYSTAL_TRIGGER, class_3419.field_15248, 3.0F, 1.1F);
            // Flipping REACTIVE makes the redstone output pulse on every scan while someone stays
            // in range, and the 5x5x5 updates let nearby blocks react.
            world.method_8652(pos, state.method_11657(CrystalBlock.REACTIVE, !state.method_11654(CrystalBlock.REACTIVE)), 2);
            for (int x = -2; x <= 2; x++) {
                for (int y = -2; y <= 2; y++) {
                    for (int z = -2; z <= 2; z++) {
                        world.method_8452(pos.method_10069(x, y, z), blockEntity.method_11010().method_26204());
                    }
                }
            }
            // A tighter search: anyone but the owner within 3 fuses the crystal and forces
            // REACTIVE on.
            List<class_1309> innerEntities = world.method_18023(class_5575.method_31795(class_1309.class), new class_238(pos.method_10263() - RADIUS_EXPLODE, pos.method_10264() - RADIUS_EXPLODE, pos.method_10260() - RADIUS_EXPLODE, pos.method_10263() + RADIUS_EXPLODE, pos.method_10264() + RADIUS_EXPLODE, pos.method_10260() + RADIUS_EXPLODE), entity -> entity.method_5805());
            if (blockEntity.owner != null) {
                innerEntities.removeIf(entity -> blockEntity.owner.equals(entity.method_5667()));
            }
            if (!innerEntities.isEmpty()) {
                world.method_8652(pos, state.method_11657(CrystalBlock.REACTIVE, true).method_11657(CrystalBlock.FUSED, true), 2);
            }
        }
    }

    /**
     * Only the owner is saved, so ticks and fused_ticks start from zero whenever the entity is
     * loaded again.
     */
    @Override
    protected void method_11007(class_2487 nbt) {
        if (owner != null)
            nbt.method_25927("Owner", owner);
        super.method_11007(nbt);
    }

    @Override
    public void method_11014(class_2487 nbt) {
        if (nbt == null || nbt.method_33133()) return;
        // Type 11 is the NBT int-array tag a UUID is stored as; a missing or differently typed
        // Owner leaves owner unchanged.
        if (nbt.method_10573("Owner", 11))
            owner = nbt.method_25926("Owner");
        super.method_11014(nbt);
    }

    public void setOwner(UUID owner) {
        // Ignored while the entity has no world or when given null.
        if (field_11863 != null && owner != null)
            this.owner = owner;
    }

    public CrystalType getCrystalType() {
        return crystalType;
    }
}
