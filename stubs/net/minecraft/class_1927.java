// Stand-in for Minecraft's Explosion: what the world recorded of it.
package net.minecraft;

public record class_1927(class_1297 entity, double x, double y, double z, float power, boolean createFire) {
}
