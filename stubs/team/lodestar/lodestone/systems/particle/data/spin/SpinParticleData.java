// Stand-in for Lodestone's SpinParticleData.
package team.lodestar.lodestone.systems.particle.data.spin;

public class SpinParticleData {
	public final float spin;
	public float spinOffset;

	private SpinParticleData(float spin) {
		this.spin = spin;
	}

	public static SpinParticleData create(float spin) {
		return new SpinParticleData(spin);
	}

	public SpinParticleData setSpinOffset(float spinOffset) {
		this.spinOffset = spinOffset;
		return this;
	}

	public SpinParticleData build() {
		return this;
	}
}
