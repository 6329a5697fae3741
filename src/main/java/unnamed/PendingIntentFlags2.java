package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Resolves FLAG_MUTABLE once, when the class loads: it is kept on S or later, and below S only on
 * builds whose codename is a single letter from S to Z. Otherwise the flag is 0.
 */
public final class PendingIntentFlags2 {
    public static final int MUTABLE_FLAG;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int flag = PendingIntent.FLAG_MUTABLE;
        if (sdkInt < Build.VERSION_CODES.S) {
            String codename = Build.VERSION.CODENAME;
            // Example: a build below S with codename "S" keeps the flag, while "REL" or "Tiramisu"
            // give 0 because they are not single letters.
            if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                flag = 0;
            }
        }
        MUTABLE_FLAG = flag;
    }
}
