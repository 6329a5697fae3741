/*
 * Produces, on each getValue call, a listener fetched from the wrapped provider and paired in a
 * ListenerEntry with the executor com.google.android.gms.internal.ads.q4.g. The kind fixed at
 * construction picks the listener type: 0 takes RequestTimingListener, 1 takes ManagedListener,
 * and every other value takes DefaultListener.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ProviderSupplier implements ServiceSupplier {
    public final int kind;
    public final DependencyProvider provider;

    public ProviderSupplier(DependencyProvider provider, int i) {
        this.kind = i;
        this.provider = provider;
    }

    @Override
    public final Object getValue() {
        int i = this.kind;
        DependencyProvider dependencyProvider = this.provider;
        switch (i) {
            case 0: {
                RequestTimingListener requestTimingListener = (RequestTimingListener) dependencyProvider.getValue();
                return new ListenerEntry(requestTimingListener, com.google.android.gms.internal.ads.q4.g);
            }
            case 1: {
                ManagedListener managedListener = (ManagedListener) dependencyProvider.getValue();
                Executor2 executor = com.google.android.gms.internal.ads.q4.g;
                // Kind 1 returns the entry inside a one-element Set rather than bare, so callers
                // of this kind receive a collection.
                Set setSingleton = Collections.singleton(new ListenerEntry(managedListener, executor));
                Checks.requireNonNull(setSingleton);
                return (Set) setSingleton;
            }
            default: {
                DefaultListener defaultListener = (DefaultListener) dependencyProvider.getValue();
                return new ListenerEntry(defaultListener, com.google.android.gms.internal.ads.q4.g);
            }
        }
    }
}
