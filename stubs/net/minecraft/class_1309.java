// Stand-in for Minecraft's LivingEntity (plain, so the mod can run here).
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	public final class_5132 attributes;
	public float health;
	public class_1282 lastDamageSource;
	public class_1306 mainArm = class_1306.field_6183;
	public class_1268 brokenTool;
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private final Map<class_1291, class_1293> effects = new HashMap<>();
	private class_1799 activeItem = class_1799.field_8037;
	private class_1268 activeHand = class_1268.field_5808;
	private int itemUseTimeLeft;

	protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		attributes = class_5132.DEFAULTS.getOrDefault(type, new class_5132.class_5133().build());
		health = (float) method_26825(class_5134.field_23716);
	}

	@Override
	protected void method_5693() {
	}

	public double method_26825(class_1320 attribute) {
		return attributes.get(attribute);
	}

	@Override
	public boolean method_5805() {
		return super.method_5805() && health > 0;
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (!method_5805()) return false;
		// Health drops by the full amount and may go below zero, where Minecraft applies armor and
		// a hurt cooldown and clamps health at zero.
		health -= amount;
		lastDamageSource = source;
		return true;
	}

	@Override
	public void method_5773() {
		super.method_5773();
		// Use time only counts down here and the item stays active at zero, where Minecraft can
		// finish the use then.
		if (itemUseTimeLeft > 0) itemUseTimeLeft--;
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.field_8037);
	}

	public void method_5673(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
	}

	public class_1799 method_6047() {
		return method_6118(class_1304.field_6173);
	}

	public boolean method_24518(class_1792 item) {
		return method_6047().method_31574(item) || method_5998(class_1268.field_5810).method_31574(item);
	}

	public void method_6019(class_1268 hand) {
		class_1799 stack = method_5998(hand);
		if (stack.method_7960() || method_6115()) return;
		activeItem = stack;
		activeHand = hand;
		itemUseTimeLeft = stack.method_7935();
	}

	public void method_6021() {
		activeItem = class_1799.field_8037;
		itemUseTimeLeft = 0;
	}

	public boolean method_6115() {
		return !activeItem.method_7960();
	}

	public class_1799 method_6030() {
		return activeItem;
	}

	public class_1268 method_6058() {
		return activeHand;
	}

	public int method_6014() {
		return itemUseTimeLeft;
	}

	public int method_6048() {
		return method_6115() ? activeItem.method_7935() - itemUseTimeLeft : 0;
	}

	public boolean method_6039() {
		return method_6115() && activeItem.method_7909().method_7853(activeItem) == class_1839.field_8949;
	}

	public class_5819 method_6051() {
		return field_5974;
	}

	public boolean method_6059(class_1291 effect) {
		return effects.containsKey(effect);
	}

	public boolean method_6092(class_1293 effect) {
		// Replaces any existing effect, where Minecraft may keep a stronger one.
		effects.put(effect.effect(), effect);
		return true;
	}

	public class_1306 method_6068() {
		return mainArm;
	}

	public boolean method_6109() {
		return false;
	}

	public void method_20236(class_1268 hand) {
		brokenTool = hand;
	}

	// no generic sounds in this stand-in
	protected class_3414 method_6011(class_1282 source) {
		return null;
	}

	protected class_3414 method_6002() {
		return null;
	}
}
