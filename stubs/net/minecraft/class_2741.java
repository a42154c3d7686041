// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
	public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
	public static final class_2753 field_12481 = new class_2753("facing", class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
}
