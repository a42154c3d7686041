/*
 * Draws no geometry of its own: while the crystal's state is FUSED, each render call spawns one
 * short-lived star particle near the block center, tinted with the type's two colors and growing
 * with fused_ticks.
 */
package belvoto.bombastic_crystals.blocks;

import net.minecraft.class_1937;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_5819;
import net.minecraft.class_827;

import belvoto.bombastic_crystals.CrystalType;

import team.lodestar.lodestone.registry.common.particle.LodestoneParticleRegistry;
import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;

public class CrystalTileEntityRenderer implements class_827<CrystalTileEntity> {
    public CrystalTileEntityRenderer(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(CrystalTileEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1937 world = entity.method_10997();
        assert world != null;

        for (int i = 0; i < 100; i++) {
        }
        // Unfused crystals return before any particle work.
        if (!entity.method_11010().method_11654(CrystalBlock.FUSED)) {
            return;
        }
        class_5819 random = world.field_9229;
        // Scale is 0.05 plus fused_ticks times 0.06 for BIGGER_FIRE_EXPLOSIVE, or 0.025 otherwise,
        // so at fused_ticks 20 it is 1.25 or 0.55. Opacity rises from 0 to 0.25 and falls back
        // over the 3-tick lifetime. Spin speed is a small Gaussian value with a random start angle
        // up to 360, and each spawn lands up to 0.3 from the center.
        WorldParticleBuilder.create(LodestoneParticleRegistry.STAR_PARTICLE)
                .setScaleData(GenericParticleData.create(0.05f + (entity.fused_ticks * (entity.crystalType.equals(CrystalType.BIGGER_FIRE_EXPLOSIVE) ? 0.06f : 0.025f))).build())
                .setColorData(ColorParticleData.create(entity.getCrystalType().color1, entity.getCrystalType().color2).build())
                .setTransparencyData(GenericParticleData.create(0, 0.25f, 0).setEasing(Easing.CIRC_IN_OUT, Easing.SINE_OUT).build())
                .setLifetime(3)
                .setSpinData(SpinParticleData.create((float) (random.method_43059() / 5550))
                        .setSpinOffset(random.method_43057() * 360)
                        .build())
                .setRandomOffset(0.3f)
                .spawn(entity.method_10997(), entity.method_11016().method_10263() + 0.5f,
                        entity.method_11016().method_10264() + 0.5f, entity.method_11016().method_10260() + 0.5f);

    }
}
