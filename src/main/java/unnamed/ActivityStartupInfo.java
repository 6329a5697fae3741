/*
 * Immutable holder that pairs an activity with the startupRecorder and timer values and a flag
 * telling whether the start was cold. The constructor only stores its four arguments.
 */
package unnamed;

import android.app.Activity;

public final class ActivityStartupInfo {
    public final Activity activity;
    public final boolean coldStart;
    public final com.datadog.android.rum.internal.startup.b startupRecorder;
    public final com.datadog.android.rum.internal.startup.d timer;

    public ActivityStartupInfo(com.datadog.android.rum.internal.startup.b startupRecorder, Activity activity,
            com.datadog.android.rum.internal.startup.d timer, boolean coldStart) {
        this.startupRecorder = startupRecorder;
        this.activity = activity;
        this.timer = timer;
        this.coldStart = coldStart;
    }
}
