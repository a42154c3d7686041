/*
 * Stamps the stack with a "resonationData" compound holding an entity's UUID and the method_1027
 * value of its position. method_7888 does this for the entity passed in, but only while the stack
 * has no NBT. method_31566 overwrites the data with the clicking player on each
 * class_5536.field_27014 click.
 */
package belvoto.bombastic_crystals.items;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_5536;
import net.minecraft.class_5630;

public class ResonatingCrystalItem extends class_1792 {
    public ResonatingCrystalItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // After method_7911 creates the compound, the stack has NBT and this check fails, so later
        // ticks keep the first entity's data.
        if (stack.method_7969() == null) {
            class_2487 resonation = stack.method_7911("resonationData");
            resonation.method_25927("UUID", entity.method_5667());
            resonation.method_10549("extra", entity.method_19538().method_1027());

        }
        super.method_7888(stack, world, entity, slot, selected);
    }

    @Override
    public boolean method_31566(class_1799 thisStack, class_1799 otherStack, class_1735 thisSlot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        // Unlike method_7888, this overwrites existing data, so the latest clicking player
        // replaces the earlier UUID; other click types pass to the superclass unchanged.
        if (clickType.equals(class_5536.field_27014)) {
            class_2487 resonation = thisStack.method_7911("resonationData");
            resonation.method_25927("UUID", player.method_5667());
            resonation.method_10549("extra", player.method_19538().method_1027());
        }
        return super.method_31566(thisStack, otherStack, thisSlot, clickType, player, cursorStackReference);
    }
}
