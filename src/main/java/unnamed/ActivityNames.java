/*
 * Names an activity by its class's canonical name, or by its simple name when the canonical name
 * is null, as it is for anonymous and local classes.
 */
package unnamed;

import android.app.Activity;

public final class ActivityNames {
    public static final String getActivityName(Activity activity) {
        activity.getClass();
        String canonicalName = activity.getClass().getCanonicalName();
        return canonicalName == null ? activity.getClass().getSimpleName() : canonicalName;
    }
}
