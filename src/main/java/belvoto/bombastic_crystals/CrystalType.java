/*
 * Lists the crystal kinds as a conversion tree: each non-root type names the type it comes from
 * and the item that triggers the change, and nextCrystal walks one step down that tree. NONE is
 * the root, SHATTERING and EXPLOSIVE come from NONE, BIGGER_FIRE_EXPLOSIVE and TELEPORT come from
 * EXPLOSIVE, and THE_SKELETON_ARRIVES comes from SHATTERING. Each constant also carries two
 * colours and the string that method_15434 returns.
 */
package belvoto.bombastic_crystals;

import java.awt.Color;
import java.util.ArrayList;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3542;

public enum CrystalType implements class_3542 {

    NONE(new Color(0x000000, true), "none", new Color(0x00000000, true)),

    SHATTERING(new Color(0xFFFFFFFF, true), "shattering", new Color(0xD8CCCCCC, true), NONE, class_1802.field_27063),
    EXPLOSIVE(new Color(0xFFFFA4AF, true), "explosive", new Color(0xFFFFD200, true), NONE, class_1802.field_8054),
    BIGGER_FIRE_EXPLOSIVE(new Color(0xFFFFA4AF, true), "bomb", new Color(0xFFFFD200, true), EXPLOSIVE, class_1802.field_8814),
    TELEPORT(new Color(0xFFFFEFEF, true), "teleport", new Color(0xBBFA8FFF, true), EXPLOSIVE, class_1802.field_8449),
    THE_SKELETON_ARRIVES(new Color(0xFFFFEFEF, true), "skeleton", new Color(0xBB3A3939, true), SHATTERING, class_1802.field_8542);


    public final Color color1;
    public final String name;
    public final Color color2;
    public CrystalType requiredCrystal;
    public class_1792 itemToConvert;
    
    /**
     * Root form, so requiredCrystal and itemToConvert stay null.
     */
    CrystalType(Color color1, String name, Color color2) {
        this.color1 = color1;
        this.color2 = color2;
        this.name = name;
    }

    CrystalType(Color color1, String name, Color color2, CrystalType requiredCrystal, class_1792 itemToConvert) {
        this.color1 = color1;
        this.name = name;
        this.color2 = color2;
        this.requiredCrystal = requiredCrystal;
        this.itemToConvert = itemToConvert;
    }

    public CrystalType nextCrystal(class_1799 requiredItem) {
        ArrayList<CrystalType> candidates = new ArrayList<>();
        for (CrystalType type : CrystalType.values()) {
            if (type.requiredCrystal == this) {
                candidates.add(type);
            }
        }
        // Picks the first child whose trigger item equals the stack's item, or returns null.
        // EXPLOSIVE with class_1802.field_8814 gives BIGGER_FIRE_EXPLOSIVE, and a type with no
        // children, such as TELEPORT, always gives null.
        return candidates.stream().filter(crystalType -> crystalType.itemToConvert.equals(requiredItem.method_7909())).findFirst().orElse(null);
    }

    @Override
    public String method_15434() {
        // Returns the name field rather than the constant's name, so BIGGER_FIRE_EXPLOSIVE gives
        // bomb.
        return this.name;
    }
}
