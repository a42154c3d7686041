// Stand-in for Minecraft's ItemStackParticleEffect.
package net.minecraft;

public record class_2392(class_2400 type, class_1799 stack) implements class_2394 {
}
