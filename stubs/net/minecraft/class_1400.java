// Stand-in for Minecraft's ActiveTargetGoal.
package net.minecraft;

import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1352 {
	/**
	 * Both constructors ignore every argument here, unlike Minecraft's goal, which uses them to
	 * pick targets.
	 */
	public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
	}

	public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> targetPredicate) {
	}
}
