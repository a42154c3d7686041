/*
 * Draws the crystalline skeleton with CrystallineSkeletonModel and one fixed texture. It adds a
 * feature built from two more model instances, baked from the leg and body armor layers. The
 * one-argument constructor fills in the three layer keys from class_5602 constants.
 */
package belvoto.bombastic_crystals.client.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1547;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_909;
import net.minecraft.class_970;

import belvoto.bombastic_crystals.client.model.CrystallineSkeletonModel;
import belvoto.bombastic_crystals.entity.CrystallineSkeletonEntity;

@Environment(EnvType.CLIENT)
public class CrystalSkeletonEntityRenderer extends class_909<CrystallineSkeletonEntity, CrystallineSkeletonModel> {
	private static final class_2960 TEXTURE = new class_2960("bombastic_crystals", "textures/entity/crystalline_skeleton.png");

	public CrystalSkeletonEntityRenderer(class_5617.class_5618 ctx, class_5601 mainLayer, class_5601 legArmorLayer, class_5601 bodyArmorLayer) {
		// The main model always comes from CrystallineSkeletonModel.LAYER_LOCATION.
		super(ctx, new CrystallineSkeletonModel(ctx.method_32167(CrystallineSkeletonModel.LAYER_LOCATION)), 0.5F);
		// Both armor layers are baked into CrystallineSkeletonModel, whose constructor looks up
		// head, body, arm and leg parts by name, so those layers must define the same part names.
		this.method_4046(new class_970<>(this, new CrystallineSkeletonModel(ctx.method_32167(legArmorLayer)), new CrystallineSkeletonModel(ctx.method_32167(bodyArmorLayer)), ctx.method_48481()));

	}

	public CrystalSkeletonEntityRenderer(class_5617.class_5618 ctx) {
		this(ctx, class_5602.field_27599, class_5602.field_27651, class_5602.field_27652);
	}

	/**
	 * Returns whatever method_35191 reports for the skeleton, with no extra condition.
	 */
	protected boolean isShaking(class_1547 abstractSkeletonEntity) {
		return abstractSkeletonEntity.method_35191();
	}

	@Override
	public class_2960 method_3931(CrystallineSkeletonEntity entity) {
		return TEXTURE;
	}

}
