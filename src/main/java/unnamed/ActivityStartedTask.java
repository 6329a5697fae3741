/*
 * Task that, when executed, reports an activity start to the holder's measurement service,
 * wrapping the activity in a BinderWrapper and passing the start time held by the base task.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStartedTask extends BaseTask {

    public final Activity activity;
    public final ActivityHolder host;


    public ActivityStartedTask(ActivityHolder holder, Activity activity) {
        super(holder.client, true);
        this.host = holder;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        // The service is read from the client when execute runs, not when the task is built, so a
        // service set after construction is still used.
        MeasurementService service = host.client.service;
        Checks.checkNotNull(service);
        Activity activity = this.activity;
        service.onActivityStarted(new BinderWrapper<>(activity), this.startElapsedMillis);
    }
}
