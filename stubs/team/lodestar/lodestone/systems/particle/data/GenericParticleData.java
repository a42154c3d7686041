// Stand-in for Lodestone's GenericParticleData: a value at the start, middle and end of a particle's life.
package team.lodestar.lodestone.systems.particle.data;

import team.lodestar.lodestone.systems.easing.Easing;

public class GenericParticleData {
	public final float start, middle, end;
	public Easing[] easings = {};

	private GenericParticleData(float start, float middle, float end) {
		this.start = start;
		this.middle = middle;
		this.end = end;
	}

	public static GenericParticleData create(float value) {
		return new GenericParticleData(value, value, value);
	}

	public static GenericParticleData create(float start, float middle, float end) {
		return new GenericParticleData(start, middle, end);
	}

	public GenericParticleData setEasing(Easing... easings) {
		this.easings = easings;
		return this;
	}

	public GenericParticleData build() {
		return this;
	}
}
