// Stand-in for Minecraft's FlowableFluid.
package net.minecraft;

public class class_3609 extends class_3611 {
	class_3609(int tickRate) {
		super(tickRate);
	}

	public class_3610 method_15729(boolean falling) {
		return new class_3610(this, falling);
	}
}
