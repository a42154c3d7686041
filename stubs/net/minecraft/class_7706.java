// Stand-in for Minecraft's ItemGroups: the keys of the two tabs the mod fills.
package net.minecraft;

public class class_7706 {
	public static final class_5321<Object> field_40202 = new class_5321<>(new class_2960("item_group"), new class_2960("combat"));
	public static final class_5321<Object> field_41062 = new class_5321<>(new class_2960("item_group"), new class_2960("ingredients"));
}
