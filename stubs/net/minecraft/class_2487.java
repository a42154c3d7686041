// Stand-in for Minecraft's NbtCompound: values by key, with NBT's type numbers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 implements class_2520 {
	private final Map<String, Object> entries = new LinkedHashMap<>();

	public boolean method_33133() {
		return entries.isEmpty();
	}

	public boolean method_10573(String key, int type) {
		Object v = entries.get(key);
		int found = v instanceof Byte || v instanceof Boolean ? 1 : v instanceof Double ? 6 : v instanceof String ? 8
				: v instanceof class_2499 ? 9 : v instanceof class_2487 ? 10 : v instanceof UUID ? 11 : 0;
		// Type 99, which Minecraft matches against any number, never matches here.
		return found != 0 && found == type;
	}

	public void method_10566(String key, class_2520 element) {
		entries.put(key, element);
	}

	public void method_10549(String key, double value) {
		entries.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		entries.put(key, value);
	}

	public void method_10567(String key, byte value) {
		entries.put(key, value);
	}

	public void method_10582(String key, String value) {
		entries.put(key, value);
	}

	public void method_25927(String key, UUID value) {
		entries.put(key, value);
	}

	public UUID method_25926(String key) {
		return (UUID) entries.get(key);
	}

	public boolean method_10577(String key) {
		return Boolean.TRUE.equals(entries.get(key));
	}

	public double method_10574(String key) {
		return entries.get(key) instanceof Double d ? d : 0;
	}

	public String method_10558(String key) {
		return entries.get(key) instanceof String s ? s : "";
	}

	public class_2487 method_10562(String key) {
		return entries.get(key) instanceof class_2487 c ? c : new class_2487();
	}

	public class_2499 method_10554(String key, int type) {
		// The element type is ignored here, where Minecraft gives an empty list when the elements
		// are of another type.
		return entries.get(key) instanceof class_2499 l ? l : new class_2499();
	}
}
