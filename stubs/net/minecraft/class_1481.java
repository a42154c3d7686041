// Stand-in for Minecraft's TurtleEntity (only named as a target).
package net.minecraft;

import java.util.function.Predicate;

public abstract class class_1481 extends class_1308 {
	public static final Predicate<class_1309> field_6921 = class_1309::method_6109;

	protected class_1481(class_1299<? extends class_1481> type, class_1937 world) {
		super(type, world);
	}
}
