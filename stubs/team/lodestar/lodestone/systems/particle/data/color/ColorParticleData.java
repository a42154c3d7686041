// Stand-in for Lodestone's ColorParticleData: the colour a particle goes from and to.
package team.lodestar.lodestone.systems.particle.data.color;

import java.awt.Color;

public class ColorParticleData {
	public final Color start, end;

	private ColorParticleData(Color start, Color end) {
		this.start = start;
		this.end = end;
	}

	public static ColorParticleData create(Color start, Color end) {
		return new ColorParticleData(start, end);
	}

	public ColorParticleData build() {
		return this;
	}
}
