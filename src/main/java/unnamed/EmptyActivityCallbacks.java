/*
 * Resume callback that only null-checks the activity and does nothing else.
 */
package unnamed;

import android.app.Activity;

public final class EmptyActivityCallbacks implements ActivityCallbacks {
    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
    }
}
