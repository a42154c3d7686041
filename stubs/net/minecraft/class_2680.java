// Stand-in for Minecraft's BlockState (plain, so the mod can run here).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
	public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
		super(block, entries);
	}

	@Override
	protected class_2680 with(Map<class_2769<?>, Comparable<?>> entries) {
		return new class_2680(owner, entries);
	}

	public class_2248 method_26204() {
		return owner;
	}

	public boolean method_26215() {
		return owner == class_2246.field_10124;
	}

	public boolean method_27852(class_2248 block) {
		return owner == block;
	}

	/**
	 * Reads only the replaceable setting; Minecraft also refuses when the held stack is this
	 * block's own item.
	 */
	public boolean method_26166(class_1750 context) {
		return owner.settings.replaceable;
	}

	public class_265 method_26220(class_1922 world, class_2338 pos) {
		return owner.settings.collidable ? owner.method_9530(this, world, pos, null) : class_265.EMPTY;
	}

	public int method_26213() {
		return owner.settings.luminance.applyAsInt(this);
	}

	public void method_26175(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
		owner.method_19286(world, state, hit, projectile);
	}
}
