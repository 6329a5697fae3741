/*
 * Forwards an activity-resumed notification to the listener held by the holder's host. The
 * activity is wrapped in a DynamicWrapper and sent with startElapsedMillis, a field this class
 * inherits from Task2 rather than setting itself.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityResumeTask extends Task2 {
    public final ActivityHolder holder;
    public final Activity activity;

    public ActivityResumeTask(ActivityHolder holder, Activity activity) {
        super(holder.host, true);
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        ActivityListener activityListener = this.holder.host.listener;
        Checks.checkNotNull(activityListener);
        activityListener.onActivityResumed(new DynamicWrapper(activity), this.startElapsedMillis);
    }
}
