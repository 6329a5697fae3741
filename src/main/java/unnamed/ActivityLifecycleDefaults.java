/*
 * Supplies empty default bodies for six of the activity lifecycle callbacks and leaves
 * onActivityCreated abstract, so an implementer writes only that method and overrides the others
 * it needs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public interface ActivityLifecycleDefaults extends Application.ActivityLifecycleCallbacks {
    @Override
    default void onActivityDestroyed(Activity activity) {
    }

    @Override
    default void onActivityPaused(Activity activity) {
    }

    @Override
    default void onActivityResumed(Activity activity) {
    }

    @Override
    default void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    default void onActivityStarted(Activity activity) {
    }

    @Override
    default void onActivityStopped(Activity activity) {
    }
}
