/*
 * Keeps a copy of a config's base parameters plus an executor, and seeds each new EventBuilder
 * with those parameters. logPecrEvent() logs an event with action "pecr" only while the settings
 * flag is on.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ParamLogger {
   public final PrefetchTask config;
   public final Executor executor;
   public final HashMap params;

   public ParamLogger(PrefetchTask config, BackgroundExecutor executor) {
      this.config = config;
      // The HashMap copy constructor takes a separate copy, so changes to params do not reach
      // config.baseParams.
      this.params = new HashMap<>(config.baseParams);
      this.executor = executor;
   }

   public final EventBuilder createBuilder() {
      EventBuilder builder = new EventBuilder(this);
      builder.params.putAll(this.params);
      return builder;
   }

   public final void logPecrEvent() {
      // The flag value is unboxed, so a missing or null entry would throw NullPointerException.
      if ((Boolean)Settings2.instance.flags.get(ExperimentFlags.pecrLoggingEnabled)) {
         EventBuilder builder = this.createBuilder();
         builder.put("action", "pecr");
         builder.log();
      }

   }
}
