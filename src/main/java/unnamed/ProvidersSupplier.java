/*
 * Supplies a value by variant: 0 gives a new androidx.compose.foundation.lazy.grid.b(0, 0), and
 * any other variant gives a ProviderLists list built from two fixed MediaDataSourceProvider
 * instances.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.jvm.functions.Function0;

public final class ProvidersSupplier implements Function0 {

    public final int variant;

    public ProvidersSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return new androidx.compose.foundation.lazy.grid.b(0, 0);
            default:
                {
                    Iterator iterator;
                    // Built-in providers, failures reported the way a service lookup reports them
                    try {
                        // The order is fixed: NetworkFetcherFactory comes before
                        // MediaDataSourceFactory.
                        iterator = Arrays.asList(new MediaDataSourceProvider[]{new NetworkFetcherFactory(), new MediaDataSourceFactory()}).iterator();
                    } catch (Throwable th) {
                        // Any Throwable raised while building the list, Errors included, is
                        // rewrapped with its message and kept as the cause.
                        throw new ServiceConfigurationError(th.getMessage(), th);
                    }
                    return ProviderLists.create(kotlin.sequences.a.q(IteratorAdapters.adapt(iterator)));
                }
        }
    }
}
