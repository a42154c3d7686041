// Stand-in for Minecraft's Fluid.
package net.minecraft;

public class class_3611 {
	private final int tickRate;

	class_3611(int tickRate) {
		this.tickRate = tickRate;
	}

	public int method_15789(class_4538 world) {
		return tickRate;
	}
}
