/*
 * Defines a crystalline skeleton mob that spawns with one of three crystalline weapons and chooses
 * bow or melee behaviour from what it holds. On initial spawn it equips its hand, runs the
 * difficulty-based equipment steps and then calls updateAttackType. That call swaps the bow or
 * melee goal instance into the goal selector at priority 4, depending on whether the held item is
 * the crystalline bow. When the bow goal releases a shot it calls back into method_7105, which
 * spawns a volley of crystal arrows from just below eye height. createAttributes supplies the base
 * stats for the entity type.
 */
package belvoto.bombastic_crystals.entity;

import java.time.LocalDate;
import java.time.temporal.ChronoField;

import net.minecraft.class_1266;
import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1338;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1481;
import net.minecraft.class_1493;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

import belvoto.bombastic_crystals.BombasticCrystalsMain;
import belvoto.bombastic_crystals.items.CrystalBowItem;

public class CrystallineSkeletonEntity extends class_1588 implements class_1603 {
    /**
     * These two instances are the ones updateAttackType removes and re-adds, so repeated calls
     * swap the goals instead of stacking new ones.
     */
    private final CrystalBowAttackGoal<CrystallineSkeletonEntity> bowAttackGoal = new CrystalBowAttackGoal<>(this, 1.0, 20, 15.0f);
    private final class_1366 meleeAttackGoal = new class_1366(this, 1.5, false);

    public CrystallineSkeletonEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693() {
        super.method_5693();
    }

    protected void method_5959() {
        // Lower priority numbers take precedence. field_6201 holds behaviour goals and field_6185
        // holds target-selection goals.
        field_6201.method_6277(3, new class_1338(this, class_1493.class, 6.0f, 1.0, 1.2));
        field_6201.method_6277(5, new class_1394(this, 1.0));
        field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        field_6201.method_6277(6, new class_1376(this));
        field_6185.method_6277(1, new class_1399(this));
        field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
        field_6185.method_6277(3, new class_1400(this, class_1439.class, true));
        field_6185.method_6277(3, new class_1400(this, class_1481.class, 10, true, false, class_1481.field_6921));
        field_6185.method_6277(4, new CrystalBowAttackGoal<>(this, 1.0, 20, 15.0f));
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // The parent runs first, and its returned entityData is what this method passes back.
        entityData = super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);

        class_5819 randomGenerator = world.method_8409();
        this.method_5964(randomGenerator, difficulty);
        this.method_5984(randomGenerator, difficulty);
        // Must follow the equipment steps so the chosen goal matches the weapon that was just
        // equipped.
        this.updateAttackType();
        // The probability is 0.55 times the difficulty value, so a value of 0.5 gives a 27.5%
        // chance.
        this.method_5952(randomGenerator.method_43057() < 0.55f * difficulty.method_5458());

        // The head slot is only filled when it is still empty.
        if (this.method_6118(class_1304.field_6169).method_7960()) {
            LocalDate localDate = LocalDate.now();
            int day = localDate.get(ChronoField.DAY_OF_MONTH);
            int month = localDate.get(ChronoField.MONTH_OF_YEAR);
            // On one fixed day of the year there is a 25% chance of headwear. Of those, 10% get
            // the first block and 90% get the second.
            if (month == 10 && day == 31 && randomGenerator.method_43057() < 0.25f) {
                this.method_5673(class_1304.field_6169, new class_1799(randomGenerator.method_43057() < 0.1f ? class_2246.field_10009 : class_2246.field_10147));
                // Zeroes the field_6186 entry indexed by the head slot.
                this.field_6186[class_1304.field_6169.method_5927()] = 0.0f;
            }
        }

        return entityData;
    }

    public void updateAttackType() {
        // Runs only when a world exists and it is not the client side.
        if (this.method_37908() != null && !this.method_37908().field_9236) {
            // Both goals are removed first, so exactly one of them is in the selector afterwards.
            this.field_6201.method_6280(this.meleeAttackGoal);
            this.field_6201.method_6280(this.bowAttackGoal);
            class_1799 itemStack = this.method_5998(class_1675.method_18812(this, BombasticCrystalsMain.CRYSTALLINE_BOW));
            if (itemStack.method_31574(BombasticCrystalsMain.CRYSTALLINE_BOW)) {
                int attackInterval = 20;
                // Any difficulty other than field_5807 doubles the interval from 20 to 40 ticks.
                if (this.method_37908().method_8407() != class_1267.field_5807) {
                    attackInterval = 40;
                }

                this.bowAttackGoal.setAttackInterval(attackInterval);
                this.field_6201.method_6277(4, this.bowAttackGoal);
            } else {
                this.field_6201.method_6277(4, this.meleeAttackGoal);
            }

        }
    }

    protected class_3414 method_5994() {
        return class_3417.field_15200;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15069;
    }

    protected class_3414 method_6002() {
        return class_3417.field_14877;
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        super.method_5964(random, localDifficulty);
        // 50% bow, 25% claymore, 25% dagger.
        class_1799 stack = random.method_43056() ? new class_1799(BombasticCrystalsMain.CRYSTALLINE_BOW) : random.method_43056() ? new class_1799(BombasticCrystalsMain.CRYSTALLINE_CLAYMORE) : new class_1799(BombasticCrystalsMain.CRYSTALLINE_DAGGER);
        this.method_5673(class_1304.field_6173, stack);
    }

    public static class_5132.class_5133 createAttributes() {
        // Adds four base attribute values on top of the class_1588 defaults.
        return class_1588.method_26918().method_26868(class_5134.field_23719, 0.33).method_26868(class_5134.field_23721, 3).method_26868(class_5134.field_23716, 25).method_26868(class_5134.field_23724, 14);
    }

    @Override
    public boolean method_25938(class_1811 weapon) {
        // Only the crystalline bow counts as a ranged weapon this mob can use.
        return weapon == BombasticCrystalsMain.CRYSTALLINE_BOW;
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // Each call spawns 64 arrows. The spawn position is the block position of x, eye height
        // minus 0.1 truncated to int, and z.
        for(int k = 0; k < 64; ++k) {
            class_1665 persistentProjectileEntity = CrystalBowItem.createArrow(this.method_37908(), new class_2338(this.method_31477(), (int) (this.method_23320() - 0.1F), this.method_31479()), this);
            // Speed scales with draw progress, so 0.8 gives 1.2, and the divergence of 18 spreads
            // the volley.
            persistentProjectileEntity.method_24919(this, this.method_36455(), this.method_36454(), 0.0F, pullProgress * 1.5F, 18.0F);
            persistentProjectileEntity.method_7449(2);
            persistentProjectileEntity.method_7438(4.0);
            // Sets each arrow's field_7572 rule to field_7594.
            persistentProjectileEntity.field_7572 = class_1665.class_1666.field_7594;
            this.method_37908().method_8649(persistentProjectileEntity);
        }
    }
}
