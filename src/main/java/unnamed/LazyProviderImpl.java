/*
 * Supplier whose get returns one of two static ads executors, chosen by kind, after a non-null
 * check.
 */
package unnamed;

public final class LazyProviderImpl implements TypedSource2 {
   public final int kind;

   /**
    * The only constructor fixes kind at 1, so get returns q4.f as is.
    */
   public LazyProviderImpl() {
      this.kind = 1;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         case 0:
            final AdsExecutor executor = com.google.android.gms.internal.ads.q4.a;
            Checks.checkNotNull(executor);
            return new ExecutorWrapper(executor);
         default:
            final AdsExecutor scheduled = com.google.android.gms.internal.ads.q4.f;
            Checks.checkNotNull(scheduled);
            return scheduled;
      }
   }
}
