/*
 * Supplies FLAG_MUTABLE on API level S and later, and 0 on earlier versions.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {

  public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
