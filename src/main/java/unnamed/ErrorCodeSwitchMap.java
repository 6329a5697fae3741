/*
 * Holds two int lookup tables sized to the value counts of zzhqb and zzhqy, filled once in the
 * static initializer.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzhqy;

public final class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzhqb = new int[zzhqb.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzhqy;

    static {
        // Each store has its own try, so a NoSuchFieldError skips only that entry. The first table
        // gets 1 and 2 at indices 1 and 2, the second gets 1 to 4 at indices 1 to 4, and every
        // other slot stays 0.
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzhqb[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzhqb[2] = 2;
        } catch (NoSuchFieldError e) {}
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
