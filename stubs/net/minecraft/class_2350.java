// Stand-in for Minecraft's Direction.
package net.minecraft;

import java.util.stream.Stream;

public enum class_2350 implements class_3542 {
	field_11033("down", 0, -1, 0), field_11036("up", 0, 1, 0), field_11043("north", 0, 0, -1),
	field_11035("south", 0, 0, 1), field_11039("west", -1, 0, 0), field_11034("east", 1, 0, 0);

	private final String name;
	private final class_2382 vector;

	class_2350(String name, int x, int y, int z) {
		this.name = name;
		this.vector = new class_2382(x, y, z);
	}

	// DOWN/UP, NORTH/SOUTH and WEST/EAST stand in pairs
	public class_2350 method_10153() {
		return values()[ordinal() ^ 1];
	}

	public class_2382 method_10163() {
		return vector;
	}

	public static Stream<class_2350> method_42013() {
		return Stream.of(values());
	}

	@Override
	public String method_15434() {
		return name;
	}
}
