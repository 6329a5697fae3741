/*
 * Produces, on each get, a binding of a provided object to an executor, chosen by the type code
 * fixed at construction. The provider is queried anew every time. Types 0 to 3 yield an
 * ExecutorBinding, while any other code yields a set.
 */
package unnamed;

import java.util.Set;

public final class ProviderFactory3 implements TypedSource2 {
    public final int type;
    public final DependencyProvider provider;

    public ProviderFactory3(DependencyProvider provider, int type) {
        this.type = type;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int type = this.type;
        DependencyProvider provider = this.provider;
        switch(type) {
            case 0: {
                // The cast assumes the provider matches the type code; a mismatch throws
                // ClassCastException here.
                AdSignalSource value = (AdSignalSource)provider.get();
                return new ExecutorBinding(value, com.google.android.gms.internal.ads.q4.g);
            }
            case 1: {
                com.google.android.gms.internal.ads.m5 value = (com.google.android.gms.internal.ads.m5)provider.get();
                return new ExecutorBinding(value, com.google.android.gms.internal.ads.q4.f);
            }
            case 2: {
                com.google.android.gms.internal.ads.a6 value = (com.google.android.gms.internal.ads.a6)provider.get();
                Executor2 executor = com.google.android.gms.internal.ads.q4.a;
                // Cases 2 and above check q4.a for null before pairing it.
                Checks.checkNotNull(executor);
                return new ExecutorBinding(value, executor);
            }
            case 3: {
                AdSignalListener listener = (AdSignalListener)provider.get();
                Executor2 executor = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor);
                return new ExecutorBinding(listener, executor);
            }
            // Any type other than 0 to 3, negatives included, lands here and returns a set built
            // from the handler and executor instead of a binding.
            default: {
                AdSignalHandler handler = (AdSignalHandler)provider.get();
                Executor2 executor = com.google.android.gms.internal.ads.q4.a;
                Checks.checkNotNull(executor);
                Set set = CollectionUtils.setOf(handler, executor);
                Checks.checkNotNull(set);
                return set;
            }
        }
    }
}
