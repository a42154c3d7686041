// Stand-in for Minecraft's MinecraftClient: the client, its player and its world.
package net.minecraft;

public class class_310 {
	private static class_310 instance;
	public class_746 field_1724;
	public class_638 field_1687;

	public class_310() {
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	// nothing glows in this stand-in
	public boolean method_27022(class_1297 entity) {
		return false;
	}

	// runs the task on the client's thread, which here is the caller's
	public void execute(Runnable task) {
		task.run();
	}
}
