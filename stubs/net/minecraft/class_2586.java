// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
	final class_2591<?> type;
	private final class_2338 pos;
	class_2680 cachedState;
	protected class_1937 field_11863;

	public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
		this.type = type;
		this.pos = pos;
		this.cachedState = state;
	}

	public class_1937 method_10997() {
		return field_11863;
	}

	public class_2338 method_11016() {
		return pos;
	}

	public class_2680 method_11010() {
		return cachedState;
	}

	protected void method_11007(class_2487 nbt) {
	}

	public void method_11014(class_2487 nbt) {
	}

	public final class_2487 method_38244() {
		class_2487 nbt = new class_2487();
		method_11007(nbt);
		return nbt;
	}
}
