/*
 * Drives a hostile mob that holds the crystalline bow. Each tick it paths toward its current
 * target until the target is within range and has been visible for 20 ticks, then stops pathing
 * and strafes around the target while aiming. A signed visibility counter, reset whenever sight is
 * gained or lost, gates both movement and shooting. A draw starts when the cooldown runs out, and
 * the shot goes through the actor's method_7105 once the draw is far enough along. After the shot
 * the cooldown is reloaded from attackInterval, and stopping the goal clears the counter, the
 * cooldown and any active draw.
 */
package belvoto.bombastic_crystals.entity;

import java.util.EnumSet;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1588;
import net.minecraft.class_1603;
import net.minecraft.class_1675;

import belvoto.bombastic_crystals.BombasticCrystalsMain;
import belvoto.bombastic_crystals.items.CrystalBowItem;

public class CrystalBowAttackGoal<T extends class_1588 & class_1603> extends class_1352 {
    private final T actor;
    private final double speed;
    private int attackInterval;
    private final float squaredRange;
    /**
     * Starting at -1 means the first decrement gives -2, which is ≤ 0, so the first draw can begin
     * on the first tick the visibility condition allows.
     */
    private int cooldown = -1;
    /**
     * Positive values count consecutive ticks with the target in sight and negative values count
     * consecutive ticks without it.
     */
    private int targetSeeingTicker;
    private boolean movingToLeft;
    private boolean backward;
    /**
     * -1 means the goal is approaching rather than strafing. From 0 upward it counts ticks spent
     * in range and is put back to 0 every 20 ticks.
     */
    private int combatTicks = -1;

    public CrystalBowAttackGoal(T actor, double speed, int attackInterval, float range) {
        this.actor = actor;
        this.speed = speed;
        this.attackInterval = attackInterval;
        // Stored squared so it can be compared with squared distances directly, so a range of 15
        // gives 225.
        this.squaredRange = range * range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    /**
     * Takes effect at the next shot, because cooldown is only reloaded from this value after
     * firing.
     */
    public void setAttackInterval(int attackInterval) {
        this.attackInterval = attackInterval;
    }

    public boolean method_6264() {
        if (this.actor.method_5968() == null) {
            return false;
        } else {
            return this.isHoldingBow();
        }
    }

    protected boolean isHoldingBow() {
        return this.actor.method_24518(BombasticCrystalsMain.CRYSTALLINE_BOW);
    }

    public boolean method_6266() {
        // Keeps running only while the bow is held, and even without a target it continues while
        // the navigation still reports it is not done.
        return (this.method_6264() || !this.actor.method_5942().method_6357()) && this.isHoldingBow();
    }

    public void method_6269() {
        super.method_6269();
        // The flag is set for as long as the goal runs and is cleared again in method_6270.
        this.actor.method_19540(true);
    }

    public void method_6270() {
        super.method_6270();
        this.actor.method_19540(false);
        this.targetSeeingTicker = 0;
        this.cooldown = -1;
        // This is the same call tick uses to abandon or release a draw, so no draw outlives the
        // goal.
        this.actor.method_6021();
    }

    public boolean method_38846() {
        return true;
    }

    public void method_6268() {
        class_1309 livingEntity = this.actor.method_5968();
        if (livingEntity != null) {
            double squaredDistance = this.actor.method_5649(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321());
            boolean canSee = this.actor.method_5985().method_6369(livingEntity);
            boolean sawTarget = this.targetSeeingTicker > 0;
            // The counter restarts on any change of sight, so a ticker of 5 followed by a lost
            // sight becomes 0 and then -1 on that tick.
            if (canSee != sawTarget) {
                this.targetSeeingTicker = 0;
            }

            if (canSee) {
                ++this.targetSeeingTicker;
            } else {
                --this.targetSeeingTicker;
            }

            // The target must be inside range and have been seen for at least 20 straight ticks
            // before the actor stops pathing and counts combat ticks. Otherwise it keeps pathing
            // toward the target and leaves strafing mode.
            if (!(squaredDistance > this.squaredRange) && this.targetSeeingTicker >= 20) {
                this.actor.method_5942().method_6340();
                ++this.combatTicks;
            } else {
                this.actor.method_5942().method_6335(livingEntity, this.speed);
                this.combatTicks = -1;
            }

            // Every 20 combat ticks, each strafe direction flips independently with a 30% chance.
            if (this.combatTicks >= 20) {
                if (this.actor.method_6051().method_43057() < 0.3) {
                    this.movingToLeft = !this.movingToLeft;
                }

                if (this.actor.method_6051().method_43057() < 0.3) {
                    this.backward = !this.backward;
                }

                this.combatTicks = 0;
            }

            if (this.combatTicks > -1) {
                // For range 15, squared range 225 gives thresholds of 168.75 and 56.25, so the
                // actor moves in beyond about 13 blocks and backs off inside 7.5 blocks.
                if (squaredDistance > this.squaredRange * 0.75F) {
                    this.backward = false;
                } else if (squaredDistance < this.squaredRange * 0.25F) {
                    this.backward = true;
                }

                // The forward-or-back component and the sideways component are each ±0.5.
                this.actor.method_5962().method_6243(this.backward ? -0.5F : 0.5F, this.movingToLeft ? 0.5F : -0.5F);
                class_1297 entity = this.actor.method_49694();
                // When method_49694 yields a mob, that mob is turned toward the target too, so it
                // faces the same way as the actor.
                if (entity instanceof class_1308 mobEntity) {
                    mobEntity.method_5951(livingEntity, 30.0F, 30.0F);
                }

                this.actor.method_5951(livingEntity, 30.0F, 30.0F);
            } else {
                // While approaching, only the look control aims at the target and the body is left
                // to navigation.
                this.actor.method_5988().method_6226(livingEntity, 30.0F, 30.0F);
            }

            if (this.actor.method_6115()) {
                // After more than 60 ticks without sight the draw is dropped without firing.
                if (!canSee && this.targetSeeingTicker < -60) {
                    this.actor.method_6021();
                } else if (canSee) {
                    int useTicks = this.actor.method_6048();
                    float pullProgress = CrystalBowItem.getPullProgress(useTicks);
                    // The shot needs pull progress above 0.7 plus a 5% chance per tick, so the
                    // release time after a strong draw varies.
                    if (pullProgress > 0.7 && this.actor.method_6051().method_43057() > 0.95) {
                        this.actor.method_6021();
                        this.actor.method_7105(livingEntity, pullProgress);
                        this.cooldown = this.attackInterval;
                    }
                }
            } else if (--this.cooldown <= 0 && this.targetSeeingTicker >= -60) {
                // method_18812 picks the hand holding the crystalline bow, and that hand starts
                // being used.
                this.actor.method_6019(class_1675.method_18812(this.actor, BombasticCrystalsMain.CRYSTALLINE_BOW));
            }

        }
    }
}
