/*
 * Declares two hooks that receive an Activity when it starts and when it stops.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCallbacks {
    void onActivityStarted(Activity activity);

    void onActivityStopped(Activity activity);
}
