/*
 * A Runnable that gets the measurement client from the service when it runs. It checks the thread
 * and initialization, then builds app metadata. It then posts a request task carrying the name,
 * value, metadata and callback.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

public final class EventDispatchTask2 implements Runnable {

   public final AppMeasurementDynamiteService service;
   public final MeasurementCallback callback;
   public final String name;
   public final String value;

   public EventDispatchTask2(AppMeasurementDynamiteService service, MeasurementCallback callback, String name, String value) {
      this.service = service;
      this.callback = callback;
      this.name = name;
      this.value = value;
   }

   @Override
   public final void run() {
      MeasurementClient clientHandler = this.service.a.getMeasurementClient();
      clientHandler.verifyThread();
      clientHandler.verifyInitialized();
      zzq settings = clientHandler.buildAppMetadata(false);
      // The request is not performed inline; it is handed to the client's post method as a new
      // task.
      clientHandler.post(new MeasurementRequestTask(clientHandler, this.name, this.value, settings, this.callback));
   }
}
