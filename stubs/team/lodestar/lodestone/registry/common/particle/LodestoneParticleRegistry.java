// Stand-in for Lodestone's particle registry (a renderer part).
package team.lodestar.lodestone.registry.common.particle;

import net.minecraft.class_2400;

public class LodestoneParticleRegistry {
	public static final class_2400 STAR_PARTICLE = new class_2400("lodestone:star");
}
