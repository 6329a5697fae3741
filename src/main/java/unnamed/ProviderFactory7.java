/*
 * Provider that builds one of two loaders on each getValue call, chosen by the constructor used.
 * Kind 0 combines the context from a ContextHolder with a resolved AdLoadRequest into a
 * SignalsLoader. Kind 1 combines a SignalConfig and an Executor into a ConfigLoader. Nothing is
 * cached, so each call creates a new object.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory7 implements TypedSource2 {
    public final int kind;
    public final TypedListener source;
    public final DependencyProvider provider;

    public ProviderFactory7(ContextHolder contextHolder, DependencyProvider requestProvider) {
        this.kind = 0;
        this.source = contextHolder;
        this.provider = requestProvider;
    }

    /**
     * The argument order is swapped relative to the fields: the first provider fills provider and
     * the second fills source.
     */
    public ProviderFactory7(DependencyProvider configProvider, DependencyProvider executorProvider) {
        this.kind = 1;
        this.provider = configProvider;
        this.source = executorProvider;
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0:
                Context context = ((ContextHolder) this.source).getContext();
                AdLoadRequest adLoadRequest = (AdLoadRequest) this.provider.getValue();
                return new SignalsLoader(context, adLoadRequest);
            default:
                SignalConfig signalConfig = (SignalConfig) this.provider.getValue();
                // source must also be a ValueProvider4 here, or the cast throws
                // ClassCastException.
                Executor executor = (Executor) ((ValueProvider4) this.source).getValue();
                return new ConfigLoader(signalConfig, executor);
        }
    }
}
