/*
 * Records once, when the class loads, whether the device runs API level 34 or higher.
 */
package unnamed;

import android.os.Build;

public final class SdkVersions {
    public static final boolean isAtLeastApi34 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
}
