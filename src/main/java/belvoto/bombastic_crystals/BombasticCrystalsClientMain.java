/*
 * Registers client-side pieces at startup: a model layer, renderers for the crystal block entity
 * and the three entity types, item model predicates for the bow and fork, a render layer for every
 * mod block, the teleport particle packet receiver, and the mod's sound events. Sound events are
 * created through register while the class loads and are entered into the game registry only
 * inside onInitializeClient.
 */
package belvoto.bombastic_crystals;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5272;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.class_876;

import belvoto.bombastic_crystals.blocks.CrystalTileEntityRenderer;
import belvoto.bombastic_crystals.client.model.CrystallineSkeletonModel;
import belvoto.bombastic_crystals.client.renderer.CrystalSkeletonEntityRenderer;
import belvoto.bombastic_crystals.client.renderer.ShatteringCrystalEntityRenderer;
import belvoto.bombastic_crystals.entity.DaggerEntity;
import belvoto.bombastic_crystals.packets.TeleportParticlePacket;

public class BombasticCrystalsClientMain implements ClientModInitializer {

    /**
     * Insertion-ordered map from each created sound event to its id. It must be declared above
     * CRYSTAL_TRIGGER, because static fields initialize in order and register would otherwise find
     * it null.
     */
    private static final Map<class_3414, class_2960> SOUND_EVENTS = new LinkedHashMap<>();

    public static final class_3414 CRYSTAL_TRIGGER = register("block.crystal.trigger");

    private static class_3414 register(String name) {
        class_2960 id = new class_2960(BombasticCrystalsMain.MOD_ID, name);
        // 24 is passed as the sound event's fixed audible range.
        class_3414 soundEvent = class_3414.method_47909(id, 24);
        SOUND_EVENTS.put(soundEvent, id);
        return soundEvent;
    }

    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(CrystallineSkeletonModel.LAYER_LOCATION, CrystallineSkeletonModel::getTexturedModelData);
        class_5616.method_32144(BombasticCrystalsMain.CRYSTAL_TILE_ENTITY_TYPE, CrystalTileEntityRenderer::new);
        EntityRendererRegistry.register(BombasticCrystalsMain.CRYSTALLINE_SKELETON_ENTITY_TYPE,CrystalSkeletonEntityRenderer::new);
        class_5272.method_27879(BombasticCrystalsMain.CRYSTALLINE_BOW, new class_2960("pull"), (stack, world, entity, seed) -> {
            if (entity == null) {
                return 0.0F;
            } else {
                // Pull progress is the use time so far divided by 75. Thirty ticks into a draw
                // gives 0.4, and the value reaches 1.0 at 75 ticks and keeps rising after that. It
                // is 0 whenever the entity is using a different stack.
                return entity.method_6030() != stack ? 0.0F : (float)(stack.method_7935() - entity.method_6014()) / 75.0F;
            }
        });


        class_5272.method_27879(BombasticCrystalsMain.CRYSTALLINE_BOW, new class_2960("pulling"), (stack, world, entity, seed) -> {
            return entity != null && entity.method_6115() && entity.method_6030() == stack ? 1.0F : 0.0F;
        });
        class_5272.method_27879(BombasticCrystalsMain.RESONATING_FORK, new class_2960("sense"), (stack, world, entity, seed) -> {
            // Reads the stack's NBT flag named sense and gives 1 only when the tag exists and the
            // flag is true.
            return stack.method_7969() != null && stack.method_7969().method_10577("sense") ? 1.0F : 0.0F;
        });
        EntityRendererRegistry.register(BombasticCrystalsMain.SHATTERING_CRYSTAL_ENTITY_TYPE, ShatteringCrystalEntityRenderer::new);
        // Daggers use an anonymous subclass of class_876 whose texture is the shattering
        // crystal's.
        EntityRendererRegistry.register(BombasticCrystalsMain.DAGGER_ENTITY_TYPE, ctx -> new class_876<DaggerEntity>(ctx) {
            @Override
            public class_2960 method_3931(DaggerEntity entity) {
                return ShatteringCrystalEntityRenderer.TEXTURE;
            }
        });
        // Every block in BLOCKS, which holds all six crystals, goes on the same render layer.
        BombasticCrystalsMain.BLOCKS.keySet().forEach(block -> BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23577(), block));

        ClientPlayNetworking.registerGlobalReceiver(TeleportParticlePacket.ID, TeleportParticlePacket::handle);

        SOUND_EVENTS.keySet().forEach(soundEvent -> class_2378.method_10230(class_7923.field_41172, SOUND_EVENTS.get(soundEvent), soundEvent));
    }
}
