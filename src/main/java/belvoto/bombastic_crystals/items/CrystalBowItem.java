/*
 * Implements a ranged weapon item that, on release, spawns a burst of ShatteringCrystalEntity
 * projectiles whose count, speed and crit flag grow with how long use was held. method_7836 starts
 * use and returns the held stack. method_7840 then works out the charge ticks as method_7881's
 * fixed 72000 minus the remaining ticks, and turns them into a pull value with getPullProgress. It
 * spawns shards only when that pull reaches 0.3 and world.field_9236 is false. BOW_PROJECTILES,
 * returned by method_19268, matches only stacks of RESONATING_CRYSTAL.
 */
package belvoto.bombastic_crystals.items;

import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_5150;

import org.jetbrains.annotations.Nullable;

import belvoto.bombastic_crystals.BombasticCrystalsMain;
import belvoto.bombastic_crystals.entity.ShatteringCrystalEntity;

public class CrystalBowItem extends class_1811 implements class_5150 {
    public CrystalBowItem(class_1792.class_1793 settings) {
        super(settings);
    }


    /**
     * Maps held ticks linearly to a pull value: ticks / 20 * 2 / 10 is ticks / 100, so 30 ticks
     * gives 0.3, 50 gives 0.5, and 100 or more is clamped to 1.0. Negative ticks give a negative
     * pull, which the 0.3 threshold in method_7840 rejects.
     */
    public static float getPullProgress(int useTicks) {
        float pullProgress = useTicks / 20.0F;
        pullProgress = (pullProgress * 2.0F) / (10.0F);
        if (pullProgress > 1.0F) {
            pullProgress = 1.0F;
        }

        return pullProgress;
    }

    /**
     * A null shooter builds the entity from the block position instead; method_7840 always passes
     * the player, so it takes the second branch.
     */
    public static class_1665 createArrow(class_1937 world, class_2338 pos, @Nullable class_1309 shooter) {
        return shooter == null ? new ShatteringCrystalEntity(world, pos) : new ShatteringCrystalEntity(world, shooter);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22427(user.method_5998(hand));
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657) {
            class_1657 playerEntity = (class_1657) user;

            // Both values come from the same method_7881 total, so the subtraction is the number
            // of ticks held; for example 72000 - 71950 = 50 ticks, which gives a pull of 0.5.
            int chargeTicks = this.method_7881(stack) - remainingUseTicks;
            float pull = getPullProgress(chargeTicks);
            if (!(pull < 0.3D) && !world.field_9236) {
                // The stronger the pull, the more shards are fired at once
                for (int i = 0;i < (10.0D + (pull - 0.3)*100);i++) {
                    // The loop bound is 10 + (pull - 0.3) * 100, computed as a double, so about 10
                    // shards fire at the threshold and about 80 at full pull. Every shard starts
                    // at the same block position, whose middle coordinate is lowered by 0.1 and
                    // then truncated to int.
                    class_1665 persistentProjectileEntity = createArrow(world, new class_2338(playerEntity.method_31477(), (int) (playerEntity.method_23320()-0.1F), playerEntity.method_31479()), playerEntity);
                    // The speed factor pull * 3 / 2 runs from 0.45 at the threshold to 1.5 at full
                    // pull; the other arguments are the same for every shard.
                    persistentProjectileEntity.method_24919(playerEntity, playerEntity.method_36455(), playerEntity.method_36454(), 0.0F, pull * 3.0F / 2.0f, 18.0F);

                    // Exact float equality works here because getPullProgress clamps to exactly
                    // 1.0F once the charge reaches 100 ticks.
                    if (pull == 1.0F) persistentProjectileEntity.method_7439(true);

                    persistentProjectileEntity.method_7438(5.0);
                    persistentProjectileEntity.method_7449(2);
                    persistentProjectileEntity.field_7572 = class_1665.class_1666.field_7594;

                    world.method_8649(persistentProjectileEntity);
                }
                // Damage, sound and the stat increment happen once per release, after the loop,
                // not once per shard.
                stack.method_7956(1, playerEntity, (p) -> p.method_20236(playerEntity.method_6058()));
                // The pitch is 1 / (r * 0.4 + 1.2) + pull * 0.5; with a random r of 0.5 and full
                // pull this gives 1 / 1.4 + 0.5 ≈ 1.21.
                world.method_43128(null, playerEntity.method_23317(), playerEntity.method_23318(), playerEntity.method_23321(), class_3417.field_14600, class_3419.field_15248, 1.0F, 1.0F / (world.method_8409().method_43057() * 0.4F + 1.2F) + pull * 0.5F);

                playerEntity.method_7259(class_3468.field_15372.method_14956(this));
            }
        }
    }

    @Override
    public int method_7881(class_1799 stack) {
        // method_7840 subtracts the remaining ticks from this same value, so changing it keeps the
        // pull math consistent.
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    public static final Predicate<class_1799> BOW_PROJECTILES = (stack) -> {
        return stack.method_31574(BombasticCrystalsMain.RESONATING_CRYSTAL);
    };

    public Predicate<class_1799> method_19268() {
        return BOW_PROJECTILES;
    }

    @Override
    public int method_24792() {
        return 15;
    }
}
