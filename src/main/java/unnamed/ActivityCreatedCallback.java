/*
 * Forwards an activity-creation event to the remote measurement service as a BaseTask. From the
 * saved state it carries over only the nested bundle stored under the screen-service key. The
 * remote service must already be set on the holder's measurement object, because execute checks it
 * before building any arguments.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class ActivityCreatedCallback extends BaseTask {
    public final ActivityHolder service;
    public final Bundle savedState;
    public final Activity activity;

    public ActivityCreatedCallback(ActivityHolder activityHolder, Bundle bundle, Activity activity) {
        super(activityHolder.measurement, true);
        this.service = activityHolder;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void execute() throws RemoteException {
        Bundle bundle;
        MeasurementService measurementService = this.service.measurement.remoteService;
        Checks.checkNotNull(measurementService);
        Bundle state = this.savedState;
        // A null saved state is passed on as null. A saved state that lacks the key, or holds a
        // non-Bundle value under it, yields an empty bundle.
        if (state != null) {
            bundle = new Bundle();
            if (state.containsKey("com.google.app_measurement.screen_service")) {
                Object screenService = state.get("com.google.app_measurement.screen_service");
                if (screenService instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                }
            }
        } else {
            bundle = null;
        }
        // The activity is wrapped before it is sent to the remote service, together with the start
        // time that BaseTask recorded.
        measurementService.onActivityCreated(new WrappedObject<>(this.activity), bundle, this.startElapsedMillis);
    }
}
