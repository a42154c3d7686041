/*
 * Declares an item type that adds nothing to class_1812 and passes its settings straight to it.
 */
package belvoto.bombastic_crystals.items;

import net.minecraft.class_1792;
import net.minecraft.class_1812;

public class PotionShardItem extends class_1812 {
    public PotionShardItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
