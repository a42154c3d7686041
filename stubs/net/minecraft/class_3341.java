// Stand-in for Minecraft's BlockBox (only a parameter of the chest injection).
package net.minecraft;

public class class_3341 {
}
