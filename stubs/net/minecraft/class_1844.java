// Stand-in for Minecraft's PotionUtil: the potion a stack's NBT names.
package net.minecraft;

public class class_1844 {
	public static class_1842 method_8063(class_1799 stack) {
		class_2487 nbt = stack.method_7969();
		return nbt == null || !nbt.method_10573("Potion", 8) ? class_1847.field_8984 : new class_1842(new class_2960(nbt.method_10558("Potion")).toString());
	}
}
