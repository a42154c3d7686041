/*
 * Keeps a boolean "sense" tag on the stack, which method_7888 recomputes on every call. It is true
 * when class_2338.method_25997, searching around the entity's block position with both ranges set
 * to 8, finds any CrystalBlock.
 */
package belvoto.bombastic_crystals.items;

import net.minecraft.class_1297;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;

import belvoto.bombastic_crystals.blocks.CrystalBlock;

public class ResonatingForkItem extends class_1792 {
    public ResonatingForkItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Looks for any crystal block within 8 blocks of the holder
        boolean sensing = !class_2338.method_25997(entity.method_24515(), 8, 8, foundPos -> {
            // The block is read from the entity's own world through method_37908, not from the
            // world parameter.
            return entity.method_37908().method_8320(foundPos).method_26204() instanceof CrystalBlock;
        }).isEmpty();

        class_2487 tag = stack.method_7948();
        // The tag is rewritten on every call, so it turns false as soon as no crystal block is
        // found.
        tag.method_10556("sense", sensing);
        super.method_7888(stack, world, entity, slot, selected);
    }
}
