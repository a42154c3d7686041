// Stand-in for Lodestone's WorldParticleBuilder: spawn adds one particle, with the builder's data, to the world.
package team.lodestar.lodestone.systems.particle.builder;

import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2400;
import net.minecraft.class_5819;

import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;

public class WorldParticleBuilder implements class_2394 {
	public final class_2400 type;
	public GenericParticleData scaleData, transparencyData;
	public ColorParticleData colorData;
	public SpinParticleData spinData;
	public int lifetime;
	public double randomOffset;

	private WorldParticleBuilder(class_2400 type) {
		this.type = type;
	}

	public static WorldParticleBuilder create(class_2400 type) {
		return new WorldParticleBuilder(type);
	}

	public WorldParticleBuilder setScaleData(GenericParticleData scaleData) {
		this.scaleData = scaleData;
		return this;
	}

	public WorldParticleBuilder setTransparencyData(GenericParticleData transparencyData) {
		this.transparencyData = transparencyData;
		return this;
	}

	public WorldParticleBuilder setColorData(ColorParticleData colorData) {
		this.colorData = colorData;
		return this;
	}

	public WorldParticleBuilder setSpinData(SpinParticleData spinData) {
		this.spinData = spinData;
		return this;
	}

	public WorldParticleBuilder setLifetime(int lifetime) {
		this.lifetime = lifetime;
		return this;
	}

	public WorldParticleBuilder setRandomOffset(double randomOffset) {
		this.randomOffset = randomOffset;
		return this;
	}

	public WorldParticleBuilder spawn(class_1937 world, double x, double y, double z) {
		class_5819 random = world.method_8409();
		world.method_8406(this, x + (random.method_43058() * 2 - 1) * randomOffset, y + (random.method_43058() * 2 - 1) * randomOffset,
				z + (random.method_43058() * 2 - 1) * randomOffset, 0, 0, 0);
		return this;
	}
}
