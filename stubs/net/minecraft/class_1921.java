// Stand-in for Minecraft's RenderLayer: a name and the texture it draws with.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
	private static final class_1921 SOLID = new class_1921("solid", null);

	public static class_1921 method_23577() {
		return SOLID;
	}
}
