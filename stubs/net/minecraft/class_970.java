// Stand-in for Minecraft's ArmorFeatureRenderer: draws worn armour, of which there is none to draw here.
package net.minecraft;

public class class_970<T extends class_1309, M extends class_572<T>, A extends class_572<T>> extends class_3887<T, M> {
	public final A innerModel, outerModel;

	public class_970(class_922<T, M> context, A innerModel, A outerModel, Object modelManager) {
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
	}
}
