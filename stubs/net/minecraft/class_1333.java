// Stand-in for Minecraft's LookControl.
package net.minecraft;

public class class_1333 {
	public class_1297 target;

	public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
		// Only records the target.
		target = entity;
	}
}
