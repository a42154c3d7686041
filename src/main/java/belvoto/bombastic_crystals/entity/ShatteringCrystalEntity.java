/*
 * Implements a crystal projectile that shatters on every contact. On an accepted entity hit, on
 * any block hit and on expiry after 200 ticks it plays a sound, bursts into item particles and
 * removes itself. It shares the dagger's hit rules: a blocking player's active item takes 12
 * durability, and other targets take crystal damage and catch fire if the projectile burns. Block
 * hits also break blocks whose hardness lies between 0 and 2.
 */
package belvoto.bombastic_crystals.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2392;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import belvoto.bombastic_crystals.BombasticCrystalsMain;

public class ShatteringCrystalEntity extends class_1665 {

    /**
     * Item particles built from a resonating crystal stack and emitted by addParticles.
     */
    private static final class_2394 PARTICLE = new class_2392(class_2398.field_11218, new class_1799(BombasticCrystalsMain.RESONATING_CRYSTAL));
    public static final class_2940<Float> SIZE = class_2945.method_12791(ShatteringCrystalEntity.class, class_2943.field_13320);

    public ShatteringCrystalEntity(class_1937 world, class_1309 owner) {
        super(BombasticCrystalsMain.SHATTERING_CRYSTAL_ENTITY_TYPE, owner, world);
        field_6011.method_12778(SIZE, 1F);
    }

    public ShatteringCrystalEntity(class_1299<ShatteringCrystalEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public ShatteringCrystalEntity(class_1937 world, class_2338 pos) {
        super(BombasticCrystalsMain.SHATTERING_CRYSTAL_ENTITY_TYPE, pos.method_10263(), pos.method_10264(), pos.method_10260(), world);
    }

    protected class_1799 method_7445() {
        return class_1799.field_8037;
    }

    @Override
    protected void method_5693() {
        field_6011.method_12784(SIZE, 1F);
        super.method_5693();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) {
            if (field_6012 > 200) {
                method_5783(method_7440(), 1.0f, 1.2f / (field_5974.method_43057() * 0.2f + 0.9f));
                // Expiry also gives the particle burst, unlike the dagger.
                addParticles();
                method_31472();
            }
        }

    }

    protected class_3414 method_7440() {
        return class_3417.field_26980;
    }

    protected void method_7454(class_3966 entityHitResult) {
        if (!method_37908().field_9236) {

            class_1297 target = entityHitResult.method_17782();
            if (target instanceof class_1508) {
                // Hits on a class_1508 part go to the entity in its field_7007.
                target = ((class_1508) target).field_7007;
            }
            class_1297 owner = this.method_24921();

            // A blocking player costs the active item 12 durability and removes the crystal, with
            // no particles.
            if (target instanceof class_1657 player && player.method_6039()) {
                player.method_6030().method_7956(12, player, args -> args.method_20236(player.method_6058()));
                method_31472();
                return;
            }
            // On an accepted hit the crystal shatters. On a rejected one it stays.
            if (target.method_5643(BombasticCrystalsMain.create(BombasticCrystalsMain.CRYSTALS, method_37908(), (class_1309) owner), (float) method_7448())) {
                if (method_5809()) {
                    target.method_5639(5);
                }

                method_5783(method_7440(), 1.0f, 1.2f / (field_5974.method_43057() * 0.2f + 0.9f));
                addParticles();
                method_31472();
            }
        }
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        // The hit block's state reacts to the projectile first, before any breaking.
        class_2680 state = this.method_37908().method_8320(blockHitResult.method_17777());
        state.method_26175(this.method_37908(), state, blockHitResult, this);
        // Soft blocks shatter on impact
        if (state.method_26204().method_36555() >= 0 && state.method_26204().method_36555() <= 2) {
            // The lower bound of 0 excludes negative hardness. This break runs on both sides,
            // while the sound, particles and removal below are server-only.
            this.method_37908().method_22352(blockHitResult.method_17777(), true);
        }
        if (!method_37908().field_9236) {
            method_5783(method_7440(), 1.0f, 1.2f / (field_5974.method_43057() * 0.2f + 0.9f));
            addParticles();
            method_31472();
        }
    }

    /**
     * Casts the world to class_3218, so it may only run server-side, and every caller here sits
     * inside a server check. It spawns 8 particles spread over half the width and height at speed
     * 0.
     */
    public void addParticles() {
        ((class_3218) method_37908()).method_14199(PARTICLE, this.method_23317(), this.method_23318(), this.method_23321(), 8, this.method_17681() / 2, this.method_17682() / 2, this.method_17681() / 2, 0.0D);
    }
}
