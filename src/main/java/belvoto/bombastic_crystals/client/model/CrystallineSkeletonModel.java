/*
 * Defines the crystalline skeleton's model. getTexturedModelData builds a part tree of head, body,
 * arms and legs, with crystal clusters hung off the head and the body, and the constructor pulls
 * the named top-level parts back out of the baked root. Before delegating, method_17086 picks the
 * two arm poses from the entity's main-hand item, and method_17087 leaves all angle setup to the
 * superclass. The pose fields live on the model instance, so their values carry over from one call
 * to the next unless they are reset.
 */
package belvoto.bombastic_crystals.client.model;

import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_572;
import net.minecraft.class_630;

import belvoto.bombastic_crystals.BombasticCrystalsMain;
import belvoto.bombastic_crystals.entity.CrystallineSkeletonEntity;

public class CrystallineSkeletonModel extends class_572<CrystallineSkeletonEntity> {
	/**
	 * Key the renderer passes to ctx.method_32167 to get the root for its main model, so every
	 * part name read in the constructor has to exist under it.
	 */
	public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960("bombastic_crystals", "crystalline_skeleton"), "main");
	public class_630 head;
	public class_630 lowerJaw;
	public class_630 headCrystalCluster;

	public class_630 body;

	public class_630 rightArm;
	public class_630 leftArm;
	public class_630 leftLeg;
	public class_630 rightLeg;

	/**
	 * Each string key must exactly match a child name given in getTexturedModelData. The renderer
	 * also builds this class from its two armor layers, so those roots need the same names too.
	 */
	public CrystallineSkeletonModel(class_630 root) {
		super(root);

		//head
		this.head = root.method_32086("head");

		this.body = root.method_32086("body");

		this.rightArm = root.method_32086("right_arm");
		this.leftArm = root.method_32086("left_arm");
		this.rightLeg = root.method_32086("right_leg");
		this.leftLeg = root.method_32086("left_leg");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = class_572.method_32011(class_5605.field_27715, 0.0F);
		class_5610 modelPartData = modelData.method_32111();

		//head
		class_5610 head = modelPartData.method_32117("head", class_5606.method_32108()
						.method_32101(86, 0).method_32098(-3.5F, -8.0F, -5.25F, 7.0F, 6.0F, 7.0F, new class_5605(0.0F))
						.method_32101(104, 15).method_32098(-2.0F, -1.75F, -5.0F, 4.0F, 1.0F, 1.0F, new class_5605(0.01F))
						.method_32101(86, 13).method_32098(-4.0F, -6.5F, -5.0F, 8.0F, 4.0F, 1.0F, new class_5605(0.1F)),
				class_5603.method_32090(0.0F, -1.0F, 1.0F));

		// As a child of head, the jaw inherits the head's transform and turns with it.
		head.method_32117("lowerJaw", class_5606.method_32108().method_32101(86, 19).method_32098(-3.0F, -2.0F, -4.9939F, 6.0F, 2.0F, 6.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, -0.25F, 0F, 0.0873F, 0.0F, 0.0F));

		// Cluster parents hold no cubes of their own. They act only as a shared pivot and rotation
		// for their crystal children, so moving or tilting the cluster moves all of its crystals
		// together.
		class_5610 headCrystalCluster = head.method_32117("headCrystalCluster",
				class_5606.method_32108(),
				class_5603.method_32091(-2.0F, -5.0F, -2.0F, 1.9631F, 0.0057F, 1.7891F));
		// Crystals 8 to 11 reuse the pivot offsets and rotations of crystals 4 to 7 in the lower
		// body cluster, but as separate literals, so editing one cluster leaves the other
		// unchanged.
		headCrystalCluster.method_32117("crystal8",
				class_5606.method_32108().method_32101(86, 98).method_32098(-0.25F, -8.0F, -0.25F, 2.0F, 7.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(1.75F, 0.0F, 1.25F, 0.6504F, -0.0795F, -0.6813F));
		headCrystalCluster.method_32117("crystal9",
				class_5606.method_32108().method_32101(102, 98).method_32098(0.25F, -9.0F, 0.25F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.75F, 1.0F, 1.25F, 0.4549F, 0.1571F, -1.0977F));
		headCrystalCluster.method_32117("crystal10",
				class_5606.method_32108().method_32101(96, 100).method_32098(0.25F, -6.0F, 0.25F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.75F, 0.0F, 1.25F, 0.857F, 0.0585F, -1.011F));
		// crystal11 samples the same (96, 100) texture region as crystal10, so both show identical
		// pixels.
		headCrystalCluster.method_32117("crystal11",
				class_5606.method_32108().method_32101(96, 100).method_32098(0.25F, -5.1559F, 0.25F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(-0.5F, -1.0F, -0.75F, 0.1236F, 0.0376F, -0.8376F));

		//body
		class_5610 body = modelPartData.method_32117("body", class_5606.method_32108().method_32101(87, 45).method_32098(-4.0F, 0.0F, -2.0F, 8.0F, 8.0F, 4.0F, new class_5605(-0.01F))
						.method_32101(113, 44).method_32098(-1.0F, -1.75F, 1.0F, 2.0F, 12.0F, 1.0F, new class_5605(0.0F))
						.method_32101(87, 58).method_32098(-4.0F, 9.0F, -2.0F, 8.0F, 3.0F, 4.0F, new class_5605(-0.01F)),
				class_5603.method_32090(0.0F, 0.0F, 0.0F));

		// A pivot x of 4 puts this cluster on the +x edge of the body, whose boxes span x from -4
		// to 4.
		class_5610 upperCrystalCluster = body.method_32117("upperCrystalCluster",
				class_5606.method_32108(),
				class_5603.method_32090(4F, 0.0F, 0.0F));
		upperCrystalCluster.method_32117("crystal1",
				class_5606.method_32108().method_32101(85, 69).method_32098(-1.0F, -12.0F, -1.75F, 3.0F, 11.0F, 3.0F, new class_5605(0.0F)),
				class_5603.method_32091(-2.5F, 2F, 0.5F, 0.0F, 0.0F, 0.5236F));
		upperCrystalCluster.method_32117("crystal2",
				class_5606.method_32108().method_32101(99, 74).method_32098(-1.0F, -6.6934F, -1.2088F, 3.0F, 7.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(-1.25F, 1F, 1.25F, -0.3927F, 0.0F, 0.7854F));
		upperCrystalCluster.method_32117("crystal3",
				class_5606.method_32108().method_32101(111, 75).method_32098(-1.0F, -7.0F, -1.75F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(-1.25F, 1F, 0.25F, 0.5236F, 0.0F, 0.7854F));

		// A pivot of (-3, 4, -1) places this cluster toward the -x side and partway down the
		// torso, whose boxes cover y 0 to 8 and 9 to 12.
		class_5610 lowerCrystalCluster = body.method_32117("lowerCrystalCluster", class_5606.method_32108(), class_5603.method_32090(-3F, 4F, -1));
		lowerCrystalCluster.method_32117("crystal4",
				class_5606.method_32108().method_32101(86, 85).method_32098(-1.0F, -8.0F, -1.75F, 2.0F, 7.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(1.75F, 0.0F, 1.25F, 0.6504F, -0.0795F, -0.6813F));
		lowerCrystalCluster.method_32117("crystal5",
				class_5606.method_32108().method_32101(102, 86).method_32098(-1.0F, -7.0F, -1.75F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.75F, 1.0F, 1.25F, 0.4549F, 0.1571F, -1.0977F));
		lowerCrystalCluster.method_32117("crystal6",
				class_5606.method_32108().method_32101(96, 87).method_32098(-1.0F, -6.0F, -1.75F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.75F, 0.0F, 1.25F, 0.857F, 0.0585F, -1.011F));
		// Like crystal6, crystal7 samples region (96, 87), so the two are textured alike.
		lowerCrystalCluster.method_32117("crystal7",
				class_5606.method_32108().method_32101(96, 87).method_32098(-0.3959F, -5.1559F, -0.5314F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32091(-0.5F, -1.0F, -0.75F, 0.1236F, 0.0376F, -0.8376F));

		//arms
		modelPartData.method_32117("right_arm", class_5606.method_32108().method_32101(84, 29).method_32096().method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		// Both arms share UV (84, 29) and identical cubes; only the right arm's chain wraps its
		// cube in the method_32096 / method_32106(false) pair.
		modelPartData.method_32117("left_arm", class_5606.method_32108().method_32101(84, 29).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 0.0F, 0.0F));

		//legs
		modelPartData.method_32117("left_leg", class_5606.method_32108().method_32101(96, 29).method_32098(-3.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(4.0F, 0.0F, 0.0F));
		// With pivot x -4 and a cube from x 1 to 3, the right leg spans -3 to -1. This mirrors the
		// left leg, where 4 + (-3 to -1) gives 1 to 3.
		modelPartData.method_32117("right_leg", class_5606.method_32108().method_32101(96, 29).method_32096().method_32098(1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new class_5605(0.0F)).method_32106(false), class_5603.method_32090(-4.0F, 0.0F, 0.0F));

		// The 128 by 128 size is the texture space that every method_32101 offset above is
		// measured in. Changing it without matching offsets and image misaligns the skin.
		return class_5607.method_32110(modelData, 128, 128);
	}

	// raise the bow arm while attacking with the crystalline bow
	@Override
	public void method_17086(CrystallineSkeletonEntity livingEntity, float limbAngle, float limbDistance, float animationProgress) {
		// Both arms are reset on every call because the fields persist on the shared model
		// instance. Without the reset, a bow pose set once would stay after the entity stops
		// attacking or drops the bow.
		this.field_3395 = class_572.class_573.field_3409;
		this.field_3399 = class_572.class_573.field_3409;

		class_1799 itemStack = livingEntity.method_5998(class_1268.field_5808);
		// Only the main-hand stack is checked, and method_6510 must also be true, so holding the
		// bow alone leaves both arms at field_3409.
		if (itemStack.method_31574(BombasticCrystalsMain.CRYSTALLINE_BOW) && livingEntity.method_6510()) {
			// When method_6068 equals class_1306.field_6183, the field_3395 arm gets field_3403;
			// otherwise the field_3399 arm does.
			if (livingEntity.method_6068() == class_1306.field_6183) {
				this.field_3395 = class_572.class_573.field_3403;
			} else {
				this.field_3399 = class_572.class_573.field_3403;
			}
		}

		// super runs last so that its work uses the poses chosen above.
		super.method_17086(livingEntity, limbAngle, limbDistance, animationProgress);
	}

	@Override
	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
		super.method_2828(matrices, vertices, light, overlay, red, green, blue, alpha);
	}

	@Override
	public void method_17087(CrystallineSkeletonEntity entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		// Limb and head angles come entirely from this superclass call.
		super.method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
		class_1799 itemStack = entity.method_6047();
		if (entity.method_6510() && !itemStack.method_7960() && !itemStack.method_31574(class_1802.field_8102)) {
		}
	}
}
