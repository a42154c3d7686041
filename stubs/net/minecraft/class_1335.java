// Stand-in for Minecraft's MoveControl.
package net.minecraft;

public class class_1335 {
	public float forward, sideways;

	public void method_6243(float forward, float sideways) {
		// Only records both values.
		this.forward = forward;
		this.sideways = sideways;
	}
}
