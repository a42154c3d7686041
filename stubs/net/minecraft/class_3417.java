// Stand-in for Minecraft's SoundEvents: the ones the mod plays.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_24630 = of("entity.fox.teleport");
	public static final class_3414 field_26980 = of("block.amethyst_block.chime");
	public static final class_3414 field_26982 = of("block.amethyst_block.hit");
	public static final class_3414 field_14600 = of("entity.arrow.shoot");
	public static final class_3414 field_14877 = of("entity.skeleton.death");
	public static final class_3414 field_14891 = of("block.beacon.power_select");
	public static final class_3414 field_15069 = of("entity.skeleton.hurt");
	public static final class_3414 field_15200 = of("entity.skeleton.ambient");

	private static class_3414 of(String id) {
		// Gives each sound a fixed 16-block range; Minecraft registers these with a range that
		// scales with volume.
		return class_3414.method_47909(new class_2960(id), 16);
	}
}
