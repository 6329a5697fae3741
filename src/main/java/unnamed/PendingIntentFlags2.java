package unnamed;

import android.os.Build;

public final class PendingIntentFlags2 {
    public static final int MUTABLE_FLAG;

    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int flag = 33554432;
        // Below SDK 31 the flag is kept only for single-letter preview codenames from S to Z.
        if (sdkInt < 31) {
            String codename = Build.VERSION.CODENAME;
            if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                flag = 0;
            }
        }
        MUTABLE_FLAG = flag;
    }
}
