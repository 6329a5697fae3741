/*
 * Serves as a ServiceSupplier whose get() builds a new object on every call, chosen by the type
 * code: 0 gives a ScheduledSignal, 1 a RequestSignal and any other value a SignalGenerator. The
 * four provider fields mean different things per branch, which casts them to DependencyProvider,
 * NullableHolder, TargetProvider or ContextHolder. A factory built with providers that do not
 * match its type code therefore fails with ClassCastException inside get().
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class MultiProviderFactory implements ServiceSupplier {

    public final int type;
    public final TypedListener executorProvider;
    public final TypedListener configProvider;
    public final TypedListener clientProvider;
    public final TypedListener credentialsProvider;

    /**
     * credentialsProvider arrives as Object and is cast here, so a non-null argument of the wrong
     * type fails at construction.
     */
    public MultiProviderFactory(TypedListener executorProvider, TypedListener configProvider, TypedListener clientProvider, Object credentialsProvider, int type) {
        this.type = type;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.credentialsProvider = (TypedListener) credentialsProvider;
    }

    public ScheduledSignal createScheduledSignal() {
        // The executor comes from a static field of another class, not from a provider, and is
        // passed to Checks.checkNotNull before use.
        Executor2 executor = com.google.android.gms.internal.ads.q4.a;
        Checks.checkNotNull(executor);
        // executorProvider is read directly through its get, while the other three are cast to
        // DependencyProvider first.
        ScheduledExecutorService executorService = (ScheduledExecutorService) executorProvider.get();
        EntryFactory entryFactory = (EntryFactory) ((DependencyProvider) configProvider).get();
        ClientSettings client = (ClientSettings) ((DependencyProvider) clientProvider).get();
        CredentialsSource credentials = (CredentialsSource) ((DependencyProvider) credentialsProvider).get();

        ScheduledSignal signal = new ScheduledSignal(executor, executorService, entryFactory, client, credentials);

        return signal;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return createScheduledSignal();
            case 1:
                return createRequestSignal();
            default:
                // executorProvider and credentialsProvider are read as NullableHolder values here,
                // and the other two through DependencyProvider.get.
                return new SignalGenerator((Context) ((NullableHolder) this.executorProvider).value, (com.google.android.gms.internal.ads.e9) ((DependencyProvider) this.configProvider).get(), (SignalConfig) ((DependencyProvider) this.clientProvider).get(), (com.google.android.gms.internal.ads.w7) ((NullableHolder) this.credentialsProvider).value);
        }
    }

    public RequestSignal createRequestSignal() {
        // In this branch configProvider and clientProvider are cast to TargetProvider and
        // ContextHolder, unlike the other branches.
        return new RequestSignal((CachedValueProvider) this.executorProvider.get(), ((TargetProvider) this.configProvider).getTarget(), ((ContextHolder) this.clientProvider).getContext(), (NetworkState) this.credentialsProvider.get());
    }

}
