// Stand-in for Minecraft's EntityModelLayers.
package net.minecraft;

public class class_5602 {
	public static final class_5601 field_27599 = new class_5601(new class_2960("skeleton"), "main");
	public static final class_5601 field_27651 = new class_5601(new class_2960("skeleton"), "inner_armor");
	public static final class_5601 field_27652 = new class_5601(new class_2960("skeleton"), "outer_armor");
}
