/*
 * Defines a crystal block whose state holds its type, its attachment (floor, wall or ceiling), its
 * facing, its waterlogging and the REACTIVE and FUSED flags that CrystalTileEntity drives.
 * Placement picks the attachment from the blocks around it, and the block turns to air once that
 * support is gone. Right-clicking with a suitable main-hand item swaps it for another crystal
 * block. Breaking it or destroying it in an explosion sets off a fuse explosion through
 * BombHelper. While REACTIVE is set it gives full redstone power, and 5x5x5 neighbor updates from
 * here and from the tick code let nearby blocks notice.
 */
package belvoto.bombastic_crystals.blocks;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2758;
import net.minecraft.class_3417;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5575;

import org.jetbrains.annotations.Nullable;

import belvoto.bombastic_crystals.BombHelper;
import belvoto.bombastic_crystals.CrystalType;

public class CrystalBlock extends class_2237 implements class_3737 {
    /**
     * Flipped by CrystalTileEntity.tick and read by both redstone power methods.
     */
    public static final class_2746 REACTIVE = class_2746.method_11825("reactive");
    public static final class_2746 FUSED = class_2746.method_11825("fused");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * Attachment mode used by method_9558: 0 rests on the block below, 1 leans on the side
     * opposite FACING, 2 hangs from the block above.
     */
    public static final class_2758 STATE = class_2758.method_11867("state", 0, 2);
    public static final class_2746 INVISIBLE = class_2746.method_11825("invisible");
    /**
     * Every CrystalBlock registers all types in its state, but the constructor makes its own type
     * the default, which destroy reads back.
     */
    public static final class_2754<CrystalType> TYPE = class_2754.method_11850("type", CrystalType.class);

    /**
     * INVISIBLE is not set here, so it keeps the state manager's default value.
     */
    public CrystalBlock(class_4970.class_2251 settings, CrystalType type) {
        super(settings);
        method_9590(field_10647.method_11664()
                .method_11657(WATERLOGGED, false)
                .method_11657(TYPE, type)
                .method_11657(REACTIVE, false)
                .method_11657(FUSED, false)
                .method_11657(STATE, 0)
        );
    }

    /**
     * Returns null, so nothing is placed, when the targeted block cannot be replaced. Otherwise
     * attachment and facing come from getPlacementState, given the context's direction reversed,
     * and WATERLOGGED is set only when the fluid already at the spot is water.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_1937 world = ctx.method_8045();
        class_2350 direction = ctx.method_7715().method_10153();
        class_2338 blockPos = ctx.method_8037();
        class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
        return world.method_8320(blockPos).method_26166(ctx) ? getPlacementState(world, direction, blockPos)
                .method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910) : null;
    }

    /**
     * A waterlogged crystal reports still water as its fluid, so the water stays inside the block.
     */
    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    /**
     * Every property later set with method_11657 must be registered here, or setting it throws.
     */
    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(REACTIVE, FUSED, FACING, STATE, TYPE, WATERLOGGED, INVISIBLE);
    }

    /**
     * Records the placing player as owner only if a block entity exists (not for type NONE) and it
     * has no owner yet.
     */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 itemStack) {
        if (world.method_8321(pos) instanceof CrystalTileEntity crystal) {
            if (placer instanceof class_1657 && crystal.owner == null)
                crystal.setOwner(placer.method_5667());
        }
    }

    /**
     * A non-air block above gives STATE 2 even when the block below is solid; otherwise a side
     * search gives 1, else 0. The search runs only when the block below is air or this same block,
     * and the !sides guard freezes newDir at the first non-air horizontal neighbor, pointing away
     * from it so method_9558 can reverse it. If no side is found, newDir ends as the reverse of
     * the last horizontal direction tried. Example: air above and below, stone to the east gives
     * STATE 1, FACING west. Returns null outside the world border.
     */
    public class_2680 getPlacementState(class_1937 world, class_2350 direction, class_2338 blockPos) {
        boolean up = world.method_8320(blockPos.method_10084()).method_26215();
        boolean down = world.method_8320(blockPos.method_10074()).method_26215();
        boolean sides = false;
        class_2350 newDir = direction;
        if (down || world.method_8320(blockPos.method_10074()).method_27852(this)) {
            for (class_2350 testDirection : class_2350.method_42013().toList()) {
                if (!sides && !testDirection.equals(class_2350.field_11036) && !testDirection.equals(class_2350.field_11033)) {
                    sides = !world.method_8320(blockPos.method_10093(testDirection)).method_26215();
                    newDir = testDirection.method_10153();
                }
            }
        }
        int state = !up ? 2 : sides ? 1 : 0;
        // A vertical incoming direction survives only when no side search ran, and FACING cannot
        // hold it, so it becomes north.
        if (newDir.equals(class_2350.field_11036) || newDir.equals(class_2350.field_11033)) newDir = class_2350.field_11043;
        return world.method_8621().method_11952(blockPos) ? method_9564()
                .method_11657(FACING, newDir)
                .method_11657(STATE, state) : null;
    }

    /**
     * Schedules a water tick for a waterlogged crystal, then swaps the block for air whenever
     * method_9558 reports its support gone, on any neighbor change.
     */
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 facing, class_2680 facingState, class_1936 world, class_2338 pos, class_2338 facingPos) {
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return method_9558(state, world, pos) ? super.method_9559(state, facing, facingState, world, pos, facingPos) : class_2246.field_10124.method_9564();
    }

    /**
     * Only one support block is checked; for STATE 1 it lies one step against FACING.
     */
    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return switch (state.method_11654(STATE)) {
            case 1 -> !world.method_8320(pos.method_10081(state.method_11654(FACING).method_10153().method_10163())).method_26215();
            case 2 -> !world.method_8320(pos.method_10084()).method_26215();
            default -> !world.method_8320(pos.method_10074()).method_26215();
        };
    }

    /**
     * Same outline for every state and facing: pixels 2 to 14 on x and y, and 5 to 16 on z.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(2.0, 2.0, 5.0, 14.0, 14.0, 16.0);
    }

    /**
     * Type NONE gets no block entity and, below, no ticker, so it never senses entities, fuses or
     * keeps an owner.
     */
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return state.method_11654(TYPE).equals(CrystalType.NONE) ? null : new CrystalTileEntity(pos, state, state.method_11654(TYPE));
    }

    @Nullable
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 blockWorld, class_2680 blockState, class_2591<T> type) {
        return blockState.method_11654(TYPE).equals(CrystalType.NONE) ? null : (world, pos, state, blockEntity) -> CrystalTileEntity.tick(world, pos, state, (CrystalTileEntity) blockEntity);
    }

    /**
     * The INVISIBLE property selects between two render types.
     */
    @Override
    public class_2464 method_9604(class_2680 state) {
        return !state.method_11654(INVISIBLE) ? class_2464.field_11455 : class_2464.field_11458;
    }

    /**
     * Always passes the main-hand stack, even when the interaction comes from the off hand.
     */
    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return changeToOtherCrystal(world, player, state, pos, player.method_6047());
    }

    /**
     * nextCrystal picks the new type from the held stack, and null means no swap. The new state
     * comes from that type's block, reusing the current FACING as the default direction, and is
     * set with flags 3 to update neighbors and clients. The owner is written after the set because
     * the replacement brings a new block entity, and it is written directly, skipping setOwner's
     * world check. One item is then taken from the main hand.
     */
    class_1269 changeToOtherCrystal(class_1937 world, class_1657 player, class_2680 state, class_2338 pos, class_1799 stack) {
        CrystalType type = state.method_11654(TYPE).nextCrystal(stack);
        if (type == null) return class_1269.field_5814;
        player.method_5783(class_3417.field_14891, 1.0f, 6.0f);
        class_2350 direction = state.method_11654(FACING);
        class_2680 blockState = ((CrystalBlock) BombHelper.crystalTypeBlockMap.get(type)).getPlacementState(world, direction, pos);
        world.method_8652(pos, blockState, 3);
        CrystalTileEntity entity = (CrystalTileEntity) world.method_8321(pos);
        entity.owner = player.method_5667();

        player.method_6047().method_7934(1);
        return class_1269.field_21466;
    }

    /**
     * Marks the block as a redstone source so the two power methods below are asked.
     */
    public boolean method_9506(class_2680 state) {
        return true;
    }

    /**
     * Weak and strong power are both 15 while REACTIVE and 0 otherwise, so the tick code's
     * REACTIVE flips switch nearby redstone.
     */
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(REACTIVE) ? 15 : 0;
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(REACTIVE) ? 15 : 0;
    }

    /**
     * A player breaking the block sets off the fuse explosion before the normal break handling
     * runs.
     */
    @Override
    public void method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        destroy(world, pos);
        super.method_9576(world, pos, state, player);
    }

    /**
     * Being destroyed by an explosion also sets off this crystal's fuse explosion on the server.
     */
    @Override
    public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
        if (!world.field_9236) {
            destroy(world, pos);
        }
        super.method_9586(world, pos, explosion);
    }

    /**
     * Server only. Updates neighbors at all 125 positions of the 5x5x5 cube around pos, then fuses
     * with this block's default TYPE, the type given to the constructor, not a TYPE read from the
     * broken state.
     */
    void destroy(class_1937 world, class_2338 pos) {
        if (world.field_9236)
            return;
        for (int x = -2; x <= 2; x++) {
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    world.method_8452(pos.method_10069(x, y, z), this);
                }
            }
        }
        causeFuseExplosion(method_9564().method_11654(TYPE), world, pos);
    }

    /**
     * Gathers every living entity in a box from 12 below to 12 above pos on each axis, measured
     * from the block's corner, and passes them with the type to BombHelper.fuseCrystal.
     */
    public static void causeFuseExplosion(CrystalType type, class_1937 world, class_2338 pos) {
        int rad = 12;
        List<class_1309> entities = world.method_18023(class_5575.method_31795(class_1309.class), new class_238(pos.method_10263() - rad, pos.method_10264() - rad, pos.method_10260() - rad, pos.method_10263() + rad, pos.method_10264() + rad, pos.method_10260() + rad), class_1309::method_5805);
        BombHelper.fuseCrystal(type, pos, world, entities);
    }
}
