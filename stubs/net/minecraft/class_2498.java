// Stand-in for Minecraft's BlockSoundGroup.
package net.minecraft;

public class class_2498 {
	public static final class_2498 field_27197 = new class_2498();
}
