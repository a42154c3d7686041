// Stand-in for Minecraft's EnderDragonPart.
package net.minecraft;

public class class_1508 extends class_1297 {
	public final class_1510 field_7007;

	/**
	 * Takes no name or size.
	 */
	public class_1508(class_1510 owner) {
		super(owner.type, owner.world);
		field_7007 = owner;
	}

	@Override
	protected void method_5693() {
	}
}
