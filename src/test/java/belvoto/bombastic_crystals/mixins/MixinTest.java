/*
 * Drives two mixin handlers directly instead of through the game: the renderer mixin's
 * frozen-drawing injection through a subclass that plays the renderer, and StructurePieceMixin's
 * crystal placement through reflection. Callback objects are built by hand, and the assertions
 * read their cancelled state. The Renderer subclass logs every transform, model and feature call
 * into calls, so the order of the drawing steps is checked as one list.
 */
package belvoto.bombastic_crystals.mixins;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.*;

import belvoto.bombastic_crystals.BombasticCrystalsMain;
import belvoto.bombastic_crystals.TestWorlds;

class MixinTest {
	final class_3218 world = TestWorlds.world();
	/**
	 * Shared, ordered log of the Renderer's calls; it stays empty until a frozen draw runs.
	 */
	final List<String> calls = new ArrayList<>();

	// in place of the LivingEntityRenderer the mixin is applied to; getRenderLayer runs the mixin's injection first
	class Renderer extends LivingEntityRendererMixin<class_1309, class_583<class_1309>> {
		Renderer() {
			super(new class_5617.class_5618());
			// field_4737 and field_4738 are inherited; they are filled with recording
			// implementations so the draw can be checked step by step.
			field_4737 = new class_583<>() {
				public void method_2816(class_1309 entity, float limbAngle, float limbDistance, float tickDelta) {
					calls.add("animate " + limbAngle + limbDistance + tickDelta);
				}

				public void method_2819(class_1309 entity, float limbAngle, float limbDistance, float progress, float headYaw, float headPitch) {
					calls.add("angles " + limbAngle + limbDistance + progress + headYaw + headPitch);
				}

				public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float r, float g, float b, float alpha) {
					calls.add("render " + alpha);
				}
			};
			field_4738 = List.of(new class_3887<>() {
				public void method_4199(class_4587 matrices, class_4597 buffers, int light, class_1309 entity, float a, float b, float c, float d, float e, float f) {
					calls.add("feature");
				}
			});
		}

		protected void method_4058(class_1309 entity, class_4587 matrices, float progress, float bodyYaw, float tickDelta) {
			calls.add("transforms");
		}

		protected void method_4042(class_1309 entity, class_4587 matrices, float amount) {
			calls.add("scale");
		}

		protected class_1921 method_24302(class_1309 entity, boolean showBody, boolean translucent, boolean showOutline) {
			// The second argument true makes the callback cancellable, so the mixin can cancel it
			// and supply its own layer.
			CallbackInfoReturnable<class_1921> cir = new CallbackInfoReturnable<>("getRenderLayer", true);
			changeLayer(entity, showBody, translucent, showOutline, cir);
			// No default layer is computed here, so null means the mixin left the layer alone.
			return cir.isCancelled() ? cir.getReturnValue() : null;
		}

		public class_2960 method_3931(class_1309 entity) {
			return new class_2960("textures/entity/player.png");
		}
	}

	@Test
	void aSlowFallingCreatureIsDrawnFrozenInTheCrystalOverlay() {
		class_3222 creature = TestWorlds.player(world, 0, 64, 0);
		Renderer renderer = new Renderer();
		List<class_1921> drawn = new ArrayList<>();
		class_4597 buffers = layer -> {
			drawn.add(layer);
			return null;
		};
		CallbackInfo ci = new CallbackInfo("render", true);
		// Before the effect is added the injection must do nothing: no cancel, no calls, no buffer
		// requests.
		renderer.renderFrozen(creature, 0, 0.5F, new class_4587(), buffers, 0, ci);
		assertFalse(ci.isCancelled());
		assertTrue(calls.isEmpty() && drawn.isEmpty());
		assertNull(renderer.method_24302(creature, true, false, false));

		creature.method_6092(new class_1293(class_1294.field_5906, 200));
		// Set to 0.5 so that reading 0 afterwards proves the frozen draw resets field_3447.
		renderer.field_4737.field_3447 = 0.5F;
		renderer.renderFrozen(creature, 0, 0.5F, new class_4587(), buffers, 0, ci);
		assertTrue(ci.isCancelled());
		assertEquals(class_4050.field_18081, creature.pose);
		assertEquals(0, renderer.field_4737.field_3447);
		// The model receives all-zero animation and angle arguments even though 0.5 was passed to
		// renderFrozen, and it renders at alpha 0.6 before the feature runs.
		assertEquals(List.of("transforms", "scale", "animate 0.00.00.0", "angles 0.00.00.00.00.0", "render 0.6", "feature"), calls);
		// Exactly one buffer request, for the small crystal overlay in the entity_cutout_no_cull
		// layer.
		assertEquals(List.of(new class_1921("entity_cutout_no_cull", new class_2960(BombasticCrystalsMain.MOD_ID, "textures/entity/overlay_universal/crystal_overlay_small.png"))), drawn);
	}

	@Test
	void aChestBelowSeaLevelGetsAnExplosiveCrystalBesideItOneTimeInThree() throws Exception {
		// Looked up by name and made accessible so the test can call the handler outside any mixin
		// application.
		Method handler = StructurePieceMixin.class.getDeclaredMethod("shadowgang$generateCrystals", class_5281.class, class_3341.class, class_5819.class, int.class, int.class, int.class, class_2960.class, CallbackInfoReturnable.class);
		handler.setAccessible(true);
		// 30 seeds at two heights give 60 cases; y 40 and 70 fall on both sides of method_8615.
		for (int seed = 0; seed < 30; seed++)
			for (int y : new int[] {40, 70}) {
				// Two generators with the same seed: random goes to the handler, and same replays
				// its first draw to predict the result, so the handler must make that draw before
				// any other use of random.
				class_5819 random = new class_5819(), same = new class_5819();
				random.method_43052(seed);
				same.method_43052(seed);
				// A fresh world for each case, so blocks holds only what this call placed.
				class_3218 world = new class_3218();
				handler.invoke(new StructurePieceMixin(), world, null, random, 10, y, 10, null, new CallbackInfoReturnable<>("", true, true));
				boolean expected = same.method_43048(3) == 0 && y < world.method_8615();
				// The crystal goes one block further along both x and z than the chest at (10, y,
				// 10).
				assertEquals(expected ? Map.of(new class_2338(11, y, 11), BombasticCrystalsMain.EXPLOSIVE_CRYSTAL.method_9564()) : Map.of(), world.blocks);
			}
	}
}
