/*
 * Hands crash reporting to DropBoxReporter and logs any Exception it throws instead of letting it
 * propagate; Errors still propagate.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {
    public static void addCrashToDropBox(Context context, Throwable th) {
        try {
            DropBoxReporter.report(context);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
