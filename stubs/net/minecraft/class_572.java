// Stand-in for Minecraft's BipedEntityModel.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
	public class_573 field_3395 = class_573.field_3409, field_3399 = class_573.field_3409;

	/**
	 * root is ignored, where Minecraft takes the model's parts from it.
	 */
	public class_572(class_630 root) {
	}

	// the seven parts of a biped, plain
	public static class_5609 method_32011(class_5605 dilation, float pivotOffsetY) {
		class_5609 data = new class_5609();
		// Dilation is ignored and each part gets an empty shape, unlike Minecraft's sized cuboids.
		for (String part : new String[] {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"})
			data.method_32111().method_32117(part, class_5606.method_32108(), class_5603.method_32090(0, pivotOffsetY, 0));
		return data;
	}

	@Override
	public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {
		method_17086(entity, limbAngle, limbDistance, tickDelta);
	}

	@Override
	public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
		method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
	}

	public void method_17086(T entity, float limbAngle, float limbDistance, float tickDelta) {
	}

	public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
	}

	public enum class_573 {
		field_3409, field_3403
	}
}
