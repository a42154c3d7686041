// Stand-in for Minecraft's ServerWorld, with one plain tick.
package net.minecraft;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 implements class_5281 {
	public class_3218() {
		super(false);
	}

	public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(new Particle(effect, x, y, z, count));
		return count;
	}

	// runs each block entity's ticker, got through its block with the current state, then each entity's tick
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void method_18765(BooleanSupplier shouldKeepTicking) {
		for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) {
			class_2338 pos = blockEntity.method_11016();
			class_2680 state = method_8320(pos);
			if (blockEntities.get(pos) != blockEntity || !(state.method_26204() instanceof class_2343 provider)) continue;
			class_5558 ticker = provider.method_31645(this, state, blockEntity.type);
			if (ticker != null) ticker.tick(this, pos, state, blockEntity);
		}
		for (class_1297 entity : new ArrayList<>(entities))
			if (entities.contains(entity)) entity.method_5773();
	}
}
