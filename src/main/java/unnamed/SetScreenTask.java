/*
 * A task that reports an activity's current screen to the client's measurement service. It passes
 * the wrapped activity, the screen name and class, and the task's start time.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class SetScreenTask extends BaseTask {

   public final Activity activity;
   public final MeasurementClient sessionHolder;
   public final String screenClass;
   public final String screenName;


   public SetScreenTask(MeasurementClient client, Activity activity, String screenName, String screenClass) {
      super(client, true);
      this.sessionHolder = client;
      this.activity = activity;
      this.screenName = screenName;
      this.screenClass = screenClass;
   }

   @Override
   public final void execute() throws RemoteException {
      MeasurementService service = this.sessionHolder.service;
      // The client's service must already be set when execute runs; the check comes before any
      // call on it. A RemoteException from the service call propagates to the caller.
      NullChecks.checkNotNull(service);
      Activity activity = this.activity;
      service.setCurrentScreen(new WrappedObject<>(activity), this.screenName, this.screenClass, this.startTimeMillis);
   }
}
