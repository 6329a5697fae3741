/*
 * Supplies a BinderSubscription chosen by experiment flags, and reports a fixed size. When
 * FEATURE_A and FEATURE_B are both true, it maps a completed null task with ResponseMapper2 on the
 * executor. It may then pass the result through ab.I with the scheduler, and finally wraps it with
 * ab.G and an ExceptionFallback. Otherwise it returns ab.C over a PiiAppSetIdWriter.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimedConfigFetcher implements Sourced {
   public final NetworkState config;
   public final TaskExecutor executor;
   public final ScheduledExecutorService scheduler;

   public TimedConfigFetcher(NetworkState config, ScheduledExecutorService scheduler, TaskExecutor executor) {
      this.config = config;
      this.scheduler = scheduler;
      this.executor = executor;
   }

   @Override
   public BinderSubscription getSource() {
      FlagKey featureA = ExperimentFlags.FEATURE_A;
      Settings2 settings = Settings2.INSTANCE;
      BinderSubscription result;
      // Because && short-circuits, FEATURE_B is read only when FEATURE_A is true. Each value is
      // unboxed from Boolean, so a null stored value throws NullPointerException.
      if ((Boolean)settings.flagStore.getValue(featureA) && (Boolean)settings.flagStore.getValue(ExperimentFlags.FEATURE_B)) {
         TaskDescriber completed = com.google.android.gms.internal.ads.u7.a(TaskFactory.completed(null));
         ResponseMapper2 mapper = ResponseMapper2.instance;
         result = com.google.android.gms.internal.ads.ab.J(completed, mapper, this.executor);
         // When TimeoutFlags.ENABLED is true, the TIMEOUT_MILLIS value is passed as milliseconds,
         // and this branch returns early. Both branches wrap the result with the same
         // ExceptionFallback on the executor.
         if ((Boolean)TimeoutFlags.ENABLED.get()) {
            long timeoutMillis = (Long)TimeoutFlags.TIMEOUT_MILLIS.get();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            ScheduledExecutorService scheduler = this.scheduler;
            BinderSubscription withTimeout = com.google.android.gms.internal.ads.ab.I(result, timeoutMillis, unit, scheduler);
            result = withTimeout;
            return com.google.android.gms.internal.ads.ab.G(withTimeout, Exception.class, new ExceptionFallback(0, this), this.executor);
         }

         result = com.google.android.gms.internal.ads.ab.G(result, Exception.class, new ExceptionFallback(0, this), this.executor);
      } else {
         result = com.google.android.gms.internal.ads.ab.C(new PiiAppSetIdWriter((String)null, -1));
      }

      return result;
   }

   @Override
   public int getSize() {
      return 43;
   }
}
