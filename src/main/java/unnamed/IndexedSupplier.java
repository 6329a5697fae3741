/*
 * Supplier that picks, by index, which listener pairing to build from the single provider's value,
 * so one class serves several bindings. Every index fetches the listener from the provider on each
 * call. Indices 0 to 2 and every value outside 0 to 3 wrap that listener with a static executor in
 * a ListenerExecutorPair. Index 3 instead returns a Set built by ListenerSets.
 */
package unnamed;

import java.util.Set;

public final class IndexedSupplier implements ServiceSupplier {
    public final int index;
    public final DependencyProvider provider;

    public IndexedSupplier(DependencyProvider dependencyProvider, int i) {
        this.index = i;
        this.provider = dependencyProvider;
    }

    public IndexedSupplier(Object outer, DependencyProvider dependencyProvider, int i) {
        this.index = i;
        this.provider = dependencyProvider;
    }

    @Override
    public final Object getValue() {
        // The provider is asked again on every getValue, so whether callers share one listener
        // instance depends on the provider.
        switch (this.index) {
            case 0:
                return new ListenerExecutorPair((ImpressionListener) this.provider.getValue(),
                        com.google.android.gms.internal.ads.q4.f);
            case 1: {
                ClickListener clickListener = (ClickListener) this.provider.getValue();
                BackgroundExecutor executor = com.google.android.gms.internal.ads.q4.a;
                // Indices 1 to 3 check their executor for null before pairing it; indices 0 and
                // the default branch pass their executor field on without a check.
                NullChecks.requireNonNull(executor);
                return new ListenerExecutorPair(clickListener, executor);
            }
            case 2: {
                com.google.android.gms.internal.ads.b5 b5Listener = (com.google.android.gms.internal.ads.b5) this.provider.getValue();
                BackgroundExecutor executor = com.google.android.gms.internal.ads.q4.a;
                NullChecks.requireNonNull(executor);
                return new ListenerExecutorPair(b5Listener, executor);
            }
            case 3: {
                MetadataListener metadataListener = (MetadataListener) this.provider.getValue();
                BackgroundExecutor executor = com.google.android.gms.internal.ads.q4.a;
                NullChecks.requireNonNull(executor);
                Set listenerSet = ListenerSets.of(metadataListener, executor);
                // Index 3 also checks the built set and returns a Set rather than a
                // ListenerExecutorPair, so the code receiving it must expect a different type.
                NullChecks.requireNonNull(listenerSet);
                return (Set) listenerSet;
            }
            // Every index other than 0 to 3, including negative values, ends here with an
            // AppEventListener pair.
            default: {
                AppEventListener appEventListener = (AppEventListener) this.provider.getValue();
                return new ListenerExecutorPair(appEventListener, com.google.android.gms.internal.ads.q4.g);
            }
        }
    }
}
