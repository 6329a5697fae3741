/*
 * Provider that builds a new object on every get, chosen by kind. provider and source are cast to
 * the concrete types each kind expects, so pairing the wrong kind with the wrong inputs throws
 * ClassCastException.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory8 implements TypedSource2 {
    public final int kind;
    public final TypedListener provider;
    public final TypedSource2 source;

    public ProviderFactory8(DependencyProvider dependencyProvider, TypedSource2 typedSource2, int i) {
        this.kind = i;
        this.provider = dependencyProvider;
        this.source = typedSource2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires source to be a SwitchSupplier whose source is a SessionKey.
                return new com.google.android.gms.internal.ads.m5((com.google.android.gms.internal.ads.y5) this.provider.get(), ((SessionKey) ((SwitchSupplier) this.source).source).provide());
            case 1:
                // Kind 1 requires a DependencyProvider and a ProviderDispatcher; create is called
                // on every get.
                return new ServiceWrapper((ServiceValue) ((DependencyProvider) this.provider).get(), ((ProviderDispatcher) this.source).create());
            default:
                // Kind 2 and above use the fixed q4.a executor, checked for null, together with a
                // scheduled executor from provider and the set from the source's setProvider.
                AdExecutor executor = com.google.android.gms.internal.ads.q4.a;
                Checks.notNull(executor);
                return new TaskFactory(executor, (ScheduledExecutorService) this.provider.get(), new SetWrapper((Set) ((SetSourceHolder) this.source).setProvider.get()));
        }
    }
}
