/*
 * Implements a melee item that absorbs a stack clicked onto it. method_31566 rejects empty stacks
 * and stacks for which class_1844.method_8063 returns class_1847.field_8984. For any other stack,
 * putIngredient appends a serialized copy to an "Ingredients" list in this item's NBT, a sound
 * plays, and the cursor stack loses one item. method_7873 only defers to the superclass.
 */
package belvoto.bombastic_crystals.items;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_5536;
import net.minecraft.class_5630;

import belvoto.bombastic_crystals.BombasticCrystalsClientMain;

public class CrystalDaggerItem extends class_1829 {
    public CrystalDaggerItem(class_1832 toolMaterial, int attackDamage, float attackSpeed, class_1792.class_1793 settings) {
        super(toolMaterial, attackDamage, attackSpeed, settings);
    }

    /**
     * An existing list is reused only when "Ingredients" is present with type 9, and its elements
     * are read as type 10 compounds; otherwise a new list is started. Each call appends one entry,
     * so repeated clicks with the same stack pile up duplicates.
     */
    private static void putIngredient(class_1799 item, class_1799 ingredient) {
        class_2487 nbtCompound = item.method_7948();
        class_2499 nbtList = nbtCompound.method_10573("Ingredients", 9) ? nbtCompound.method_10554("Ingredients", 10) : new class_2499();
        class_2487 ingredientNbt = new class_2487();
        ingredient.method_7953(ingredientNbt);
        nbtList.add(ingredientNbt);
        nbtCompound.method_10566("Ingredients", nbtList);
    }

    @Override
    public boolean method_31566(class_1799 thisStack, class_1799 otherStack, class_1735 thisSlot, class_5536 clickType, class_1657 player, class_5630 cursorStackReference) {
        if (otherStack.method_7960() || class_1844.method_8063(otherStack) == class_1847.field_8984) {
            return false;
        } else {
            putIngredient(thisStack, otherStack);
            player.method_5783(BombasticCrystalsClientMain.CRYSTAL_TRIGGER, 3.0F, 1.1F);
            // A cursor count of 0 or 1 empties the cursor, while a larger stack is decremented and
            // written back, so one item is consumed per accepted click however many are held.
            if (cursorStackReference.method_32327().method_7947() <= 1) {
                cursorStackReference.method_32332(class_1799.field_8037);
            } else {
                class_1799 cursorStack = cursorStackReference.method_32327();
                cursorStack.method_7939(cursorStack.method_7947() - 1);
                cursorStackReference.method_32332(cursorStack);
            }
            return true;
        }
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return super.method_7873(stack, target, attacker);
    }
}
