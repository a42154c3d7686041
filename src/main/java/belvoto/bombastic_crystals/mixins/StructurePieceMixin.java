/*
 * Hooks the return of addChest in class_3443 so that it sometimes places an EXPLOSIVE_CRYSTAL
 * block diagonally next to the chest coordinates. The hook reads the return value but never
 * changes it.
 */
package belvoto.bombastic_crystals.mixins;

import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_5281;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import belvoto.bombastic_crystals.BombasticCrystalsMain;

@Mixin(class_3443.class)
public class StructurePieceMixin {

    @Inject(method = "addChest(Lnet/minecraft/world/StructureWorldAccess;Lnet/minecraft/util/math/BlockBox;Lnet/minecraft/util/math/random/Random;IIILnet/minecraft/util/Identifier;)Z", at = @At(value = "RETURN"), cancellable = true)
    private void shadowgang$generateCrystals(class_5281 world, class_3341 boundingBox, class_5819 random, int x, int y, int z, class_2960 lootTableId, CallbackInfoReturnable<Boolean> info) {
        // All three conditions must hold. Because of short-circuiting, method_43048 is called only
        // after addChest returns true, and the y bound is checked only after that call returns 0.
        if (info.getReturnValue() && random.method_43048(3) == 0 && y < world.method_8615()) {
            class_2338 newPos = new class_2338(x, y, z);
            // The crystal goes at offset (+1, 0, +1) from the chest coordinates, with flag 2
            // passed to method_8652.
            world.method_8652(newPos.method_10069(1, 0, 1), BombasticCrystalsMain.EXPLOSIVE_CRYSTAL.method_9564(), 2);
        }
    }
}
