/*
 * Checks what the client entrypoint sets up for rendering and how those pieces behave: renderer
 * factories, the block render layer, item predicates for the bow and the fork, the sparkle
 * particles of a fused crystal, the skeleton's model layers and arm poses, and the shard
 * renderer's scale. Each test gets a server world, a client world that collects particles, and
 * buffers, a buffer source that records every layer it is asked for, in order, and returns null;
 * drawn lets tests read the texture a renderer used.
 */
package belvoto.bombastic_crystals;

import static belvoto.bombastic_crystals.BombasticCrystalsMain.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;

import belvoto.bombastic_crystals.blocks.CrystalBlock;
import belvoto.bombastic_crystals.blocks.CrystalTileEntity;
import belvoto.bombastic_crystals.blocks.CrystalTileEntityRenderer;
import belvoto.bombastic_crystals.client.model.CrystallineSkeletonModel;
import belvoto.bombastic_crystals.client.renderer.CrystalSkeletonEntityRenderer;
import belvoto.bombastic_crystals.client.renderer.ShatteringCrystalEntityRenderer;
import belvoto.bombastic_crystals.entity.CrystallineSkeletonEntity;
import belvoto.bombastic_crystals.entity.ShatteringCrystalEntity;
import team.lodestar.lodestone.registry.common.particle.LodestoneParticleRegistry;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;

class ClientTest {
	final class_3218 world = TestWorlds.world();
	final class_638 clientWorld = new class_638();
	final List<class_1921> drawn = new ArrayList<>();
	final class_4597 buffers = layer -> {
		drawn.add(layer);
		return null;
	};

	/**
	 * Looks up the predicate registered for item under name; an unregistered pair gives null and
	 * the first call on it fails.
	 */
	class_1800 predicate(class_1792 item, String name) {
		return class_5272.PROVIDERS.get(item).get(new class_2960(name));
	}

	@Test
	void theClientEntrypointRegistersRenderersAndRenderLayers() {
		assertInstanceOf(CrystalTileEntityRenderer.class, class_5616.FACTORIES.get(CRYSTAL_TILE_ENTITY_TYPE).create(new class_5614.class_5615()));
		assertInstanceOf(ShatteringCrystalEntityRenderer.class, EntityRendererRegistry.RENDERERS.get(SHATTERING_CRYSTAL_ENTITY_TYPE).create(new class_5617.class_5618()));
		// Every block in BLOCKS must map to the very layer instance method_23577 returns.
		for (class_2248 block : BLOCKS.keySet())
			assertSame(class_1921.method_23577(), BlockRenderLayerMap.INSTANCE.layers.get(block));
	}

	@Test
	void theBowsPullFollowsItsUseAndTheForkShowsWhatItSenses() {
		class_1800 pull = predicate(CRYSTALLINE_BOW, "pull"), pulling = predicate(CRYSTALLINE_BOW, "pulling"), sense = predicate(RESONATING_FORK, "sense");
		class_3222 player = TestWorlds.player(world, 0, 64, 0);
		class_1799 bow = new class_1799(CRYSTALLINE_BOW), otherBow = new class_1799(CRYSTALLINE_BOW);
		// With no entity the bow reads 0 for both pull and pulling.
		assertEquals(0, pull.call(bow, clientWorld, null, 0) + pulling.call(bow, clientWorld, null, 0));
		player.method_5673(class_1304.field_6173, bow);
		player.method_6019(class_1268.field_5808);
		TestWorlds.tick(world, 30);
		// After 30 ticks of use the pull is 30 / 75 = 0.4, so it grows by 1/75 per tick.
		assertEquals(30 / 75F, pull.call(bow, clientWorld, player, 0), 1e-6);
		assertEquals(1, pulling.call(bow, clientWorld, player, 0));
		// A second stack of the same item still reads 0 while the player uses bow, so the
		// predicates follow the stack in use, not the item kind.
		assertEquals(0, pull.call(otherBow, clientWorld, player, 0) + pulling.call(otherBow, clientWorld, player, 0));

		class_1799 fork = new class_1799(RESONATING_FORK);
		assertEquals(0, sense.call(fork, clientWorld, player, 0));
		// sense reads the "sense" boolean from the stack's NBT: 0 without it, 1 once it is set.
		fork.method_7948().method_10556("sense", true);
		assertEquals(1, sense.call(fork, clientWorld, player, 0));
	}

	@Test
	void aFusedCrystalSparklesAtItsCentreInItsTypesColours() {
		CrystalTileEntityRenderer renderer = new CrystalTileEntityRenderer(new class_5614.class_5615());
		class_2338 pos = new class_2338(0, 64, 0);
		clientWorld.method_8652(pos, EXPLOSIVE_CRYSTAL.method_9564(), 3);
		// A crystal that is not FUSED yields no particles.
		renderer.method_3569((CrystalTileEntity) clientWorld.method_8321(pos), 0, new class_4587(), buffers, 0, 0);
		assertTrue(clientWorld.particles.isEmpty());
		for (class_2248 crystal : List.of(EXPLOSIVE_CRYSTAL, FIRE_EXPLOSIVE_CRYSTAL)) {
			clientWorld.method_8652(pos, crystal.method_9564().method_11657(CrystalBlock.FUSED, true), 3);
			CrystalTileEntity tile = (CrystalTileEntity) clientWorld.method_8321(pos);
			// fused_ticks is set directly so the scales can be worked out: with 4 the explosive
			// star starts at 0.05 + 4 × 0.025 = 0.15 and the fire one at 0.05 + 4 × 0.06 = 0.29.
			tile.fused_ticks = 4;
			renderer.method_3569(tile, 0, new class_4587(), buffers, 0, 0);
		}
		// One particle per render of a fused crystal, in render order, so index 0 is the explosive
		// crystal's.
		assertEquals(2, clientWorld.particles.size());
		WorldParticleBuilder explosive = (WorldParticleBuilder) clientWorld.particles.get(0).effect();
		WorldParticleBuilder fire = (WorldParticleBuilder) clientWorld.particles.get(1).effect();
		assertSame(LodestoneParticleRegistry.STAR_PARTICLE, explosive.type);
		assertEquals(0.05F + 4 * 0.025F, explosive.scaleData.start, 1e-6);
		assertEquals(0.05F + 4 * 0.06F, fire.scaleData.start, 1e-6);
		assertEquals(CrystalType.EXPLOSIVE.color1, explosive.colorData.start);
		assertEquals(CrystalType.EXPLOSIVE.color2, explosive.colorData.end);
		// Within 0.3 of 64.5, the middle height of the block at y 64.
		assertEquals(64.5, clientWorld.particles.get(0).y(), 0.3);
	}

	@Test
	void theSkeletonRendererBuildsItsModelsFromItsLayersAndRaisesTheBowArm() {
		List<class_5601> layers = new ArrayList<>();
		// Records every layer the renderer bakes, so its construction order can be compared.
		class_5617.class_5618 context = new class_5617.class_5618() {
			@Override
			public class_630 method_32167(class_5601 layer) {
				layers.add(layer);
				return super.method_32167(layer);
			}
		};
		CrystalSkeletonEntityRenderer renderer = (CrystalSkeletonEntityRenderer) EntityRendererRegistry.RENDERERS.get(CRYSTALLINE_SKELETON_ENTITY_TYPE).create(context);
		// The mod's own layer first, then the two class_5602 layers.
		assertEquals(List.of(CrystallineSkeletonModel.LAYER_LOCATION, class_5602.field_27651, class_5602.field_27652), layers);
		CrystallineSkeletonModel model = renderer.method_4038();
		// Comparing List.copyOf of the key set checks order, so the children map must keep
		// insertion order.
		assertEquals(List.of("lowerJaw", "headCrystalCluster"), List.copyOf(model.head.children.keySet()));
		assertEquals(4, model.head.method_32086("headCrystalCluster").children.size());
		assertEquals(List.of("upperCrystalCluster", "lowerCrystalCluster"), List.copyOf(model.body.children.keySet()));

		CrystallineSkeletonEntity skeleton = TestWorlds.creature(world, 0, 64, 0);
		renderer.method_3936(skeleton, 0, 0, new class_4587(), buffers, 0);
		assertEquals(new class_2960(MOD_ID, "textures/entity/crystalline_skeleton.png"), drawn.get(0).texture());
		assertEquals(class_572.class_573.field_3409, model.field_3395);
		skeleton.method_5673(class_1304.field_6173, new class_1799(CRYSTALLINE_BOW));
		skeleton.method_19540(true);
		renderer.method_3936(skeleton, 0, 0, new class_4587(), buffers, 0);
		// Holding the crystalline bow with method_19540(true) gives field_3395 field_3403 and
		// field_3399 field_3409; setting mainArm to field_6182 swaps them, so the raised pose
		// follows mainArm.
		assertEquals(List.of(class_572.class_573.field_3403, class_572.class_573.field_3409), List.of(model.field_3395, model.field_3399));
		skeleton.mainArm = class_1306.field_6182;
		renderer.method_3936(skeleton, 0, 0, new class_4587(), buffers, 0);
		assertEquals(List.of(class_572.class_573.field_3409, class_572.class_573.field_3403), List.of(model.field_3395, model.field_3399));
	}

	@Test
	void theShardRendererScalesTheProjectileByItsSize() {
		List<String> calls = new ArrayList<>();
		// Logs push, pop and scale as strings so the order of matrix calls can be compared.
		class_4587 matrices = new class_4587() {
			public void method_22903() {
				calls.add("push");
			}

			public void method_22909() {
				calls.add("pop");
			}

			public void method_22905(float x, float y, float z) {
				calls.add("scale " + x + " " + y + " " + z);
			}
		};
		ShatteringCrystalEntity shard = new ShatteringCrystalEntity(world, new class_2338(0, 64, 0));
		shard.method_5841().method_12778(ShatteringCrystalEntity.SIZE, 2F);
		new ShatteringCrystalEntityRenderer(new class_5617.class_5618()).method_3936(shard, 0, 0, matrices, layer -> {
			calls.add("draw " + layer.texture());
			return null;
		}, 0);
		// SIZE 2 gives a uniform scale of 3.0, applied between push and pop around the single draw
		// with the shard texture.
		assertEquals(List.of("push", "scale 3.0 3.0 3.0", "draw bombastic_crystals:textures/entity/crystal_shard.png", "pop"), calls);
	}
}
