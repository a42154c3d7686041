// Stand-in for Minecraft's Registry: entries kept by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	public final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10226(class_2378<V> registry, String id, T entry) {
		return method_10230(registry, new class_2960(id), entry);
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		// A duplicate id silently replaces the earlier entry here, where Minecraft's registry
		// rejects it.
		registry.entries.put(id, entry);
		return entry;
	}

	public T method_10223(class_2960 id) {
		return entries.get(id);
	}

	public class_2960 method_10221(T entry) {
		return entries.entrySet().stream().filter(e -> e.getValue() == entry).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public class_6880<T> method_40290(class_5321<T> key) {
		return new class_6880<>(key, entries.get(key.value()));
	}
}
