// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private int damage;
	private class_2487 nbt;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public class_1792 method_7909() {
		return item;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public boolean method_31574(class_1792 item) {
		return !method_7960() && this.item == item;
	}

	public int method_7947() {
		return count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int method_7919() {
		return damage;
	}

	public int method_7935() {
		// The empty stack has no item here, so this throws on it, where Minecraft returns 0.
		return item.method_7881(this);
	}

	public class_2487 method_7969() {
		return nbt;
	}

	public class_2487 method_7948() {
		if (nbt == null) nbt = new class_2487();
		return nbt;
	}

	public class_2487 method_7911(String key) {
		if (!method_7948().method_10573(key, 10)) nbt.method_10566(key, new class_2487());
		return nbt.method_10562(key);
	}

	public class_2487 method_7953(class_2487 out) {
		out.method_10582("id", String.valueOf(class_7923.field_41178.method_10221(item)));
		out.method_10567("Count", (byte) count);
		if (nbt != null) out.method_10566("tag", nbt);
		return out;
	}

	// at max damage the stack shrinks and onBreak runs
	public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> onBreak) {
		if (item.method_7841() <= 0) return;
		// Damage is added in full here, where Minecraft lets Unbreaking skip some and spares
		// creative players' items.
		damage += amount;
		if (damage >= item.method_7841()) {
			onBreak.accept(entity);
			method_7934(1);
			damage = 0;
		}
	}
}
