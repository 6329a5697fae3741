/*
 * Built once at class load: an int array sized to OverrideType's constants gets labels 1 to 5 at
 * indices 0 to 4. Each assignment sits in its own try, so a NoSuchFieldError from the enum access
 * leaves only that entry unset.
 */
package unnamed;

import com.peltador.android.statsig.override.OverrideType;

// Lookup table that maps OverrideType values to switch case labels.
public abstract class OverrideTypeSwitchMap {
    public static final int[] $SwitchMap$com$nytimes$android$statsig$override$OverrideType;

    static {
        // Unassigned entries keep Java's default 0, which is none of the labels 1 to 5.
        int[] map = new int[OverrideType.values().length];
        try {
            OverrideType type = OverrideType.ARRAY;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OverrideType type = OverrideType.ARRAY;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            OverrideType type = OverrideType.ARRAY;
            map[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            OverrideType type = OverrideType.ARRAY;
            map[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            OverrideType type = OverrideType.ARRAY;
            map[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$nytimes$android$statsig$override$OverrideType = map;
    }
}
