// Stand-in for Minecraft's EntityModel: drawing does nothing here.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
	public float field_3447;
	public boolean field_3449, field_3448;

	public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {
	}

	public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch);

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
	}

	public class_1921 method_23500(class_2960 texture) {
		// The layer is fixed here, where Minecraft uses the layer factory the model was built
		// with.
		return new class_1921("entity_cutout_no_cull", texture);
	}
}
