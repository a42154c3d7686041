// Stand-in for Minecraft's Items: the ones the mod names.
package net.minecraft;

public class class_1802 {
	public static final class_1792 field_27063 = register("amethyst_shard");
	public static final class_1792 field_8054 = register("gunpowder");
	public static final class_1792 field_8814 = register("fire_charge");
	public static final class_1792 field_8449 = register("ender_eye");
	public static final class_1792 field_8542 = register("bedrock");
	/**
	 * A plain item here, where Minecraft's bow is a BowItem.
	 */
	public static final class_1792 field_8102 = register("bow");

	private static class_1792 register(String id) {
		return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
	}
}
