// Stand-in for Minecraft's MatrixStack: a renderer part, its calls draw nothing here.
package net.minecraft;

public class class_4587 {
	public void method_22903() {
	}

	public void method_22909() {
	}

	public void method_22905(float x, float y, float z) {
	}

	public void method_46416(float x, float y, float z) {
	}
}
