/*
 * Builds two static int arrays, sized by the number of zzhqb and zzhqy constants, and fills fixed
 * slots with case numbers 1 to 4 when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzhqy;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzhqb = new int[zzhqb.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzhqy;

    // Ordinal-indexed lookup tables for switches over zzhqb and zzhqy.
    static {
        // Each slot is written in its own try block, so a NoSuchFieldError for one entry does not
        // skip the later ones; slots never written stay 0.
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzhqb[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzhqb[2] = 2;
        } catch (NoSuchFieldError e) {}
        // The zzhqy table is allocated only after the zzhqb entries are written, and its slots 1
        // through 4 are filled.
        $SwitchMap$com$google$android$gms$internal$ads$zzhqy = new int[zzhqy.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzhqy[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzhqy[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzhqy[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzhqy[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
