/*
 * A supplier that builds a new ProgressUpdater on every get call. It uses the provider's current
 * value and the executor held in q4.a.
 */
package unnamed;

public final class ProviderSwitchSupplier implements TypedSource2 {
   public final DependencyProvider provider;
   public final int variant;

   public ProviderSwitchSupplier(DependencyProvider provider, int variant) {
      this.variant = variant;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Variant 0 casts the provider value to MemoryObjectDeque, and any other variant casts it to
      // Logger. Checks.checkNotNull runs on the executor before construction in both branches.
      switch (this.variant) {
         case 0: {
            MemoryObjectDeque deque = (MemoryObjectDeque)this.provider.get();
            Executor2 executor = com.google.android.gms.internal.ads.q4.a;
            Checks.checkNotNull(executor);
            return new ProgressUpdater(deque, executor);
         }
         default: {
            Logger logger = (Logger)this.provider.get();
            Executor2 executor = com.google.android.gms.internal.ads.q4.a;
            Checks.checkNotNull(executor);
            return new ProgressUpdater(logger, executor);
         }
      }
   }
}
