/*
 * Filters events by origin, name and params through EventRules, then dispatches each allowed one
 * as an EventTask on the delegate's executor. logEvent drops an event with no error when its
 * origin is in the blocked set or either rule check fails.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.ConcurrentHashMap;

public final class EventLogger implements EventSink {
   public static volatile EventLogger instance;
   public final MeasurementDelegate delegate;

   public EventLogger(MeasurementDelegate delegate) {
      CommonHelpers.checkNotNull(delegate);
      this.delegate = delegate;
      new ConcurrentHashMap<>();
   }

   public final void logEvent(String origin, String name, Bundle params) {
      if (!EventRules.blocked.contains(origin) && EventRules.isValidParams(name, params)) {
         if (EventRules.isAllowed(origin, name, params)) {
            // Only the clx origin paired with the _ae name gets a long _r set to 1, written into
            // the caller's Bundle itself.
            if ("clx".equals(origin) && "_ae".equals(name)) {
               params.putLong("_r", 1L);
            }

            EventExecutor executor = (EventExecutor) this.delegate.executor;
            EventTask task = new EventTask(executor, origin, name, params, 1);
            // The task is built with this same executor and then handed to its dispatch, so both
            // must be the delegate's.
            executor.dispatch(task);
         }
      }
   }
}
