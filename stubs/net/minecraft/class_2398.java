// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

public class class_2398 {
	public static final class_2400 field_11218 = new class_2400("item");
	public static final class_2400 field_11214 = new class_2400("portal");
}
