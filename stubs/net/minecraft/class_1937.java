// Stand-in for Minecraft's World (plain, so the mod can run here): blocks, block entities and
// entities in maps, and what happened (sounds, particles, explosions, neighbour updates) in lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
	public record Sound(class_3414 sound, double x, double y, double z, float volume, float pitch) {
	}

	public record Particle(class_2394 effect, double x, double y, double z, int count) {
	}

	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	public class_1267 difficulty = class_1267.field_5802;
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
	public final List<class_1297> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<class_1927> explosions = new ArrayList<>();
	public final List<class_2338> neighborUpdates = new ArrayList<>();
	public final List<class_2338> fluidTicks = new ArrayList<>();
	private final class_5455 registries = new class_5455();

	protected class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	@Override
	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
	}

	@Override
	public class_2586 method_8321(class_2338 pos) {
		return blockEntities.get(pos);
	}

	@Override
	public class_3610 method_8316(class_2338 pos) {
		class_2680 state = method_8320(pos);
		return state.method_26204().method_9545(state);
	}

	// an unchanged block keeps its block entity, a new one gets its own, a changed one drops the old
	@Override
	public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
		class_2248 old = method_8320(pos).method_26204();
		if (state.method_26215()) blocks.remove(pos);
		else blocks.put(pos, state);
		class_2586 blockEntity = blockEntities.remove(pos);
		if (state.method_26204() instanceof class_2343 provider) {
			if (blockEntity == null || old != state.method_26204()) blockEntity = provider.method_10123(pos, state);
			if (blockEntity != null) {
				blockEntity.cachedState = state;
				blockEntity.field_11863 = this;
				blockEntities.put(pos, blockEntity);
			}
		}
		// This always returns true, even when nothing changed, where Minecraft returns false. The
		// flags that would notify neighbours and clients are ignored.
		return true;
	}

	public boolean method_8650(class_2338 pos, boolean move) {
		// This always sets air here, where Minecraft leaves the fluid's own block, such as water,
		// in place.
		return method_8652(pos, class_2246.field_10124.method_9564(), 3);
	}

	public boolean method_22352(class_2338 pos, boolean drop) {
		// drop is ignored, so nothing drops and no break effect plays here.
		return !method_8320(pos).method_26215() && method_8650(pos, false);
	}

	public void method_8452(class_2338 pos, class_2248 sourceBlock) {
		neighborUpdates.add(pos);
	}

	@Override
	public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
		fluidTicks.add(pos);
	}

	@Override
	public class_5819 method_8409() {
		return field_9229;
	}

	public class_1267 method_8407() {
		return difficulty;
	}

	public class_1266 method_8404(class_2338 pos) {
		return new class_1266(difficulty);
	}

	@Override
	public int method_8615() {
		return 63;
	}

	public class_2784 method_8621() {
		return new class_2784();
	}

	// one above the highest block of the column
	public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
		// The heightmap kind is ignored, so any stored block counts, even one the chosen heightmap
		// would skip.
		return blocks.keySet().stream().filter(p -> p.method_10263() == x && p.method_10260() == z).mapToInt(p -> p.method_10264() + 1).max().orElse(-64);
	}

	public class_2818 method_8497(int chunkX, int chunkZ) {
		return new class_2818(this, new class_1923(chunkX, chunkZ));
	}

	public class_2818 method_8500(class_2338 pos) {
		return method_8497(pos.method_10263() >> 4, pos.method_10260() >> 4);
	}

	public class_5455 method_30349() {
		return registries;
	}

	public boolean method_8649(class_1297 entity) {
		return entities.add(entity);
	}

	public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities)
			if (filter.type().isInstance(entity) && entity.getBoundingBox().intersects(box) && predicate.test(filter.type().cast(entity)))
				found.add(filter.type().cast(entity));
		return found;
	}

	public class_1657 method_18470(UUID uuid) {
		for (class_1297 entity : entities)
			if (entity instanceof class_1657 player && player.method_5667().equals(uuid)) return player;
		return null;
	}

	public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {
		class_1927 explosion = new class_1927(entity, x, y, z, power, createFire);
		// The explosion is only recorded, and nothing is destroyed or damaged here as Minecraft's
		// explosion would.
		explosions.add(explosion);
		return explosion;
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		sounds.add(new Sound(sound, x, y, z, volume, pitch));
	}

	public void method_8406(class_2394 effect, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
		particles.add(new Particle(effect, x, y, z, 1));
	}

	public enum class_7867 {
		field_40889
	}
}
