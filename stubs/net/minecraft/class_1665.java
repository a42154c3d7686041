// Stand-in for Minecraft's PersistentProjectileEntity.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
	public class_1666 field_7572 = class_1666.field_7592;
	private double damage = 2;
	public int punch;
	public boolean critical;

	protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
		super(type, world);
	}

	protected class_1665(class_1299<? extends class_1665> type, double x, double y, double z, class_1937 world) {
		this(type, world);
		method_23327(x, y, z);
	}

	protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world) {
		this(type, owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321(), world);
		setOwner(owner);
		if (owner instanceof class_1657) field_7572 = class_1666.field_7593;
	}

	/**
	 * Registers no tracked data here, unlike Minecraft, which tracks the projectile's flags and
	 * pierce level.
	 */
	@Override
	protected void method_5693() {
	}

	protected abstract class_1799 method_7445();

	protected abstract class_3414 method_7440();

	public void method_7438(double damage) {
		this.damage = damage;
	}

	public double method_7448() {
		return damage;
	}

	public void method_7449(int punch) {
		this.punch = punch;
	}

	public void method_7439(boolean critical) {
		this.critical = critical;
	}

	public enum class_1666 {
		field_7592, field_7593, field_7594
	}
}
