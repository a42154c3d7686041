/*
 * Changes how class_922 draws living entities that carry class_1294.field_5906. renderFrozen runs
 * at the head of render and draws the model and feature layers with fixed zero animation inputs.
 * It then calls class_897's method_3936 and cancels the original body. changeLayer makes
 * getRenderLayer return a layer built from the crystal_overlay_small texture for the same
 * entities. The shadowed fields and methods give both injections access to class_922's model,
 * feature list and transform helpers.
 */
package belvoto.bombastic_crystals.mixins;

import java.util.List;

import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3887;
import net.minecraft.class_4050;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_897;
import net.minecraft.class_922;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_922.class)
public abstract class LivingEntityRendererMixin<T extends class_1309, M extends class_583<T>> extends class_897<T> {


    @Shadow protected M field_4737;

    @Shadow @Final protected List<class_3887<T, M>> field_4738;

    protected LivingEntityRendererMixin(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Shadow protected abstract void method_4058(T livingEntity, class_4587 matrixStack, float animationProgress, float bodyYaw, float tickDelta);

    @Shadow protected abstract void method_4042(T entity, class_4587 matrixStack, float amount);

    @Shadow @Nullable protected abstract class_1921 method_24302(T entity, boolean showBody, boolean translucent, boolean showOutline);

    // Entities with the effect are drawn frozen in a standing pose with no animation
    @Inject(method = "render(Lnet/minecraft/entity/LivingEntity;FFLnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("HEAD"), cancellable = true)
    void renderFrozen(T livingEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        if (livingEntity.method_6059(class_1294.field_5906)) {
            class_310 client = class_310.method_1551();

            // method_22903 and the later method_22909 bracket the transforms applied below.
            matrixStack.method_22903();

            livingEntity.method_18380(class_4050.field_18081);

            // These model fields are set directly, the first to 0 and the other two from the
            // entity's method_5765 and method_6109 results.
            field_4737.field_3447 = 0.0F;
            field_4737.field_3449 = livingEntity.method_5765();
            field_4737.field_3448 = livingEntity.method_6109();

            // None of the yaw or tickDelta parameters reach the drawing calls; fixed zeros are
            // passed instead, so each frame looks the same for the same entity state.
            this.method_4058(livingEntity, matrixStack, 0.0F, 0.0F, 0.0F);
            matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
            this.method_4042(livingEntity, matrixStack, 0.0F);
            matrixStack.method_46416(0.0F, -1.501F, 0.0F);
            field_4737.method_2816(livingEntity, 0.0F, 0.0F, 0.0F);
            field_4737.method_2819(livingEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

            boolean visible = true;

            if (!visible) {
                livingEntity.method_5756(client.field_1724);
            }

            boolean translucent = false;
            class_1921 renderLayer = this.method_24302(livingEntity, visible, translucent, client.method_27022(livingEntity));
            // A null layer skips only the model pass; the feature renderers below still draw.
            if (renderLayer != null) {
                field_4737.method_2828(matrixStack, vertexConsumerProvider.getBuffer(renderLayer), light, class_922.method_23622(livingEntity, 0.0F), 1.0F, 1.0F, 1.0F, 0.6F);
            }

            // Feature renderers run only when method_7325 is false, and each one gets all six
            // float inputs as 0.
            if (!livingEntity.method_7325()) {
                for (class_3887<T, M> featureRenderer : this.field_4738) {
                    featureRenderer.method_4199(matrixStack, vertexConsumerProvider, light, livingEntity, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                }
            }
            matrixStack.method_22909();
            // The pop comes first, so the class_897 call sees the matrix as it was on entry,
            // without the mirroring and offsets applied above.
            super.method_3936(livingEntity, 0.0F, 0.0F, matrixStack, vertexConsumerProvider, light);

            // Cancelling at the head skips the original render body; without it the entity would
            // also be drawn the normal way.
            ci.cancel();
        }

    }

    @Inject(method = "getRenderLayer", at = @At(value = "HEAD"), cancellable = true)
    void changeLayer(T entity, boolean showBody, boolean translucent, boolean showOutline, CallbackInfoReturnable<class_1921> cir) {
        // Entities without the effect keep the original layer, since cir is left untouched.
        if (entity.method_6059(class_1294.field_5906))
            cir.setReturnValue(field_4737.method_23500(new class_2960("bombastic_crystals", "textures/entity/overlay_universal/crystal_overlay_small.png")));
    }


}
