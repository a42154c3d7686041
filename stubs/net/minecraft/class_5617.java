// Stand-in for Minecraft's EntityRendererFactory; its Context bakes the model layers (MODELS stands
// in for the game's model loader: a layer nobody registered is a plain biped).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public interface class_5617<T extends class_1297> {
	class_897<T> create(class_5618 context);

	class class_5618 {
		public static final Map<class_5601, Supplier<class_5607>> MODELS = new HashMap<>();

		public class_630 method_32167(class_5601 layer) {
			return MODELS.getOrDefault(layer, () -> class_5607.method_32110(class_572.method_32011(class_5605.field_27715, 0), 64, 32)).get().method_32109();
		}

		// a renderer part, not rebuilt
		public Object method_48481() {
			return null;
		}
	}
}
