// Stand-in for Minecraft's StructurePiece (the target of StructurePieceMixin).
package net.minecraft;

public abstract class class_3443 {
}
