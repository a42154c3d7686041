// Stand-in for Minecraft's LivingEntityRenderer: a render poses the model, then draws it and its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
	protected M field_4737;
	protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

	public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
		super(context);
		field_4737 = model;
	}

	public M method_4038() {
		return field_4737;
	}

	public final boolean method_4046(class_3887<T, M> feature) {
		return field_4738.add(feature);
	}

	@Override
	public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
		// Unlike Minecraft, this stub applies no matrix transforms and passes zero limb and head
		// angles.
		float age = entity.field_6012 + tickDelta;
		field_4737.method_2816(entity, 0, 0, tickDelta);
		field_4737.method_2819(entity, 0, 0, age, 0, 0);
		class_1921 layer = method_24302(entity, true, false, false);
		if (layer != null)
			field_4737.method_2828(matrices, vertexConsumers.getBuffer(layer), light, method_23622(entity, 0), 1, 1, 1, 1);
		for (class_3887<T, M> feature : field_4738)
			feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, age, 0, 0);
	}

	protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta) {
	}

	protected void method_4042(T entity, class_4587 matrices, float amount) {
	}

	protected class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline) {
		return showBody ? field_4737.method_23500(method_3931(entity)) : null;
	}

	// the overlay texture's coordinates: the white flash, and red while dead
	public static int method_23622(class_1309 entity, float whiteOverlayProgress) {
		// Minecraft also tints red while hurt; here only death does.
		return (int) (whiteOverlayProgress * 15) | (entity.method_5805() ? 10 : 3) << 16;
	}
}
