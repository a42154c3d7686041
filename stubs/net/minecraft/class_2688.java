// Stand-in for Minecraft's State: an owner and a value for each of its properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
	protected final O owner;
	protected final Map<class_2769<?>, Comparable<?>> entries;

	protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
		this.owner = owner;
		this.entries = entries;
	}

	protected abstract S with(Map<class_2769<?>, Comparable<?>> entries);

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
		return (T) entries.get(property);
	}

	public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
		if (!entries.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
		Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(entries);
		changed.put(property, value);
		// This makes a new object each time, so equal states may differ by ==, where Minecraft
		// reuses one instance per combination.
		return with(changed);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2688<?, ?> s && s.owner == owner && s.entries.equals(entries);
	}

	@Override
	public int hashCode() {
		return owner.hashCode() * 31 + entries.hashCode();
	}

	@Override
	public String toString() {
		return owner + "" + entries;
	}
}
