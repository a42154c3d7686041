// Stand-in for Fabric API's EntityModelLayerRegistry: it hands the layer to the game's model loader.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5617;

public class EntityModelLayerRegistry {
	public static void registerModelLayer(class_5601 layer, TexturedModelDataProvider provider) {
		class_5617.class_5618.MODELS.put(layer, provider::createModelData);
	}

	public interface TexturedModelDataProvider {
		class_5607 createModelData();
	}
}
