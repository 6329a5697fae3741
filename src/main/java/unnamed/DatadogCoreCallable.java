/*
 * When called, resolves the core's flags for the given event types, or returns null while core.h
 * is a NoOpFeature.
 */
package unnamed;

import com.datadog.android.core.internal.DatadogCore;

import java.util.Set;
import java.util.concurrent.Callable;

public final class DatadogCoreCallable implements Callable {

   public final DatadogCore core;
   public final Set eventTypes;
   
   public DatadogCoreCallable(DatadogCore core, Set set) {
      super();
      this.core = core;
      this.eventTypes = set;
   }

   @Override
   public final Object call() {
      FlagSetResolver resolver = core.h;
      if (resolver instanceof NoOpFeature) {
         return null;
      }
      return resolver.resolveFlags(this.eventTypes);
   }
}
