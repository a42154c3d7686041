// Stand-in for Minecraft's ModelPart.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public class class_630 {
	public final List<float[]> cuboids;
	public final Map<String, class_630> children;
	public final class_5603 transform;

	public class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 transform) {
		this.cuboids = cuboids;
		this.children = children;
		this.transform = transform;
	}

	public class_630 method_32086(String name) {
		class_630 child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}
}
