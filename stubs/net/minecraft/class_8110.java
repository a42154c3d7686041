// Stand-in for Minecraft's DamageType (the mod's own is data: damage_type/crystals.json).
package net.minecraft;

public class class_8110 {
}
