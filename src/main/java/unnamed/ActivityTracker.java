/*
 * Records the simple class name of the most recently resumed activity in a static field. It also
 * attaches one shared global-focus listener to that activity's decor view when it resumes, and
 * removes the listener when the activity pauses. Nothing here runs until an instance is registered
 * as the application's lifecycle callbacks. The remaining callbacks only call getClass() on their
 * arguments, which throws NullPointerException for a null argument.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onActivityResumed and volatile, so any thread reads the latest name; it stays null
     * until the first resume.
     */
    public static volatile String currentActivityName;
    public static volatile String previousActivityName;
    public static final ActivityTracker instance = new ActivityTracker();
    public static final OnGlobalFocusListener focusChangeListener = new OnGlobalFocusListener();

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        // Pairs with the add in onActivityResumed, so the shared listener does not stay attached
        // to the view tree of a paused activity.
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(focusChangeListener);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        currentActivityName = activity.getClass().getSimpleName();
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(focusChangeListener);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
