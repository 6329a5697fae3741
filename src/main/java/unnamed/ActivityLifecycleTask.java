/*
 * Queues one activity lifecycle transition for delivery to the measurement service held by the
 * callbacks' client. The constructor records the transition as an int code along with the
 * activity. Later, execute reads the service from the client, requires it to be non-null, wraps
 * the activity and forwards it with the task's inherited timestamp. Codes 0 to 3 send started,
 * resumed, paused and stopped, and every other value sends destroyed.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleTask extends MeasurementTask {
    public final int type;
    public final LifecycleCallbacks callbacks;
    public final Activity activity;

    public ActivityLifecycleTask(LifecycleCallbacks callbacks, Activity activity, int i) {
        // The client is cast here, so callbacks.client must be a MeasurementClient or construction
        // throws ClassCastException.
        super((MeasurementClient) callbacks.client, true);
        this.type = i;
        this.callbacks = callbacks;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                // The service is read when the task runs, not when it is built, so it is whatever
                // the client holds at execution time.
                MeasurementService service = ((MeasurementClient) this.callbacks.client).service;
                CommonHelpers.checkNotNull(service);
                Activity activity = this.activity;
                service.onActivityStarted(new WrappedObject(activity), this.timestamp);
                return;
            case 1:
                MeasurementService service2 = ((MeasurementClient) this.callbacks.client).service;
                CommonHelpers.checkNotNull(service2);
                Activity activity2 = this.activity;
                service2.onActivityResumed(new WrappedObject(activity2), this.timestamp);
                return;
            case 2:
                MeasurementService service3 = ((MeasurementClient) this.callbacks.client).service;
                CommonHelpers.checkNotNull(service3);
                Activity activity3 = this.activity;
                service3.onActivityPaused(new WrappedObject(activity3), this.timestamp);
                return;
            case 3:
                MeasurementService service4 = ((MeasurementClient) this.callbacks.client).service;
                CommonHelpers.checkNotNull(service4);
                Activity activity4 = this.activity;
                service4.onActivityStopped(new WrappedObject(activity4), this.timestamp);
                return;
            // Any code outside 0 to 3, negatives included, lands here and is reported as a
            // destroy.
            default:
                MeasurementService service5 = ((MeasurementClient) this.callbacks.client).service;
                CommonHelpers.checkNotNull(service5);
                Activity activity5 = this.activity;
                service5.onActivityDestroyed(new WrappedObject(activity5), this.timestamp);
                return;
        }
    }
}
