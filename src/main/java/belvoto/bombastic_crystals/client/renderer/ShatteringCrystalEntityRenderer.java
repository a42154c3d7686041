/*
 * Draws a ShatteringCrystalEntity with the superclass's drawing and one shard texture, scaled
 * uniformly by the entity's tracked SIZE value read through method_5841.
 */
package belvoto.bombastic_crystals.client.renderer;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_876;

import belvoto.bombastic_crystals.entity.ShatteringCrystalEntity;

public class ShatteringCrystalEntityRenderer extends class_876<ShatteringCrystalEntity> {
	public static final class_2960 TEXTURE = new class_2960("bombastic_crystals", "textures/entity/crystal_shard.png");

	public ShatteringCrystalEntityRenderer(class_5617.class_5618 ctx) {
		super(ctx);
	}

	@Override
	public void method_3875(ShatteringCrystalEntity shatteringCrystalEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
		// This push and the pop after the super call keep the scale local to this entity; without
		// the pop, the scale would carry into whatever is drawn next on this stack.
		matrixStack.method_22903();
		// Scale is 3 * SIZE / 2, computed in float because 3.0F comes first. SIZE 1 gives 1.5,
		// SIZE 2 gives 3.0, and SIZE 0 collapses the entity to nothing.
		float scale = 3.0F * shatteringCrystalEntity.method_5841().method_12789(ShatteringCrystalEntity.SIZE) / 2.0F;
		matrixStack.method_22905(scale, scale, scale);
		super.method_3875(shatteringCrystalEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
		matrixStack.method_22909();
	}

	@Override
	public class_2960 method_3931(ShatteringCrystalEntity shatteringCrystalEntity) {
		// Every shard uses this one texture, whatever its size.
		return TEXTURE;
	}
}
