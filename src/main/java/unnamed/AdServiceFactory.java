/*
 * Builds a new a9 each time get() is called, taking its six constructor arguments from injected
 * providers. The providers are stored once and only read inside get(), in a fixed order: context,
 * executor, client, logger, settings, then key. Nothing is cached, so every call pulls fresh
 * values and returns a distinct instance.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AdServiceFactory implements TypedSource2 {
    public final ValueProvider contextProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider clientProvider;
    public final ValueProvider loggerProvider;
    public final ValueProvider settingsProvider;
    public final DependencyProvider keyProvider;

    /**
     * Three providers arrive as NullableHolder and three as DependencyProvider. They are kept as
     * given and not called here, so nothing is resolved until get() runs.
     */
    public AdServiceFactory(NullableHolder contextProvider, NullableHolder executorProvider, NullableHolder clientProvider, DependencyProvider loggerProvider, DependencyProvider settingsProvider, DependencyProvider keyProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.loggerProvider = loggerProvider;
        this.settingsProvider = settingsProvider;
        this.keyProvider = keyProvider;
    }

    /**
     * Each value is cast to the exact type the a9 constructor expects. A provider that yields
     * another type fails here with ClassCastException before any object is built.
     */
    @Override
    public final Object get() {
        Context ctx = (Context) contextProvider.get();
        ExecutorService ex = (ExecutorService) executorProvider.get();
        com.google.android.gms.internal.ads.w7 client = (com.google.android.gms.internal.ads.w7) clientProvider.get();
        EventUploader2 lg = (EventUploader2) loggerProvider.get();
        com.google.android.gms.internal.ads.e9 settings = (com.google.android.gms.internal.ads.e9) this.settingsProvider.get();
        Object key = this.keyProvider.get();
        return new com.google.android.gms.internal.ads.a9(ctx, ex, client, lg, settings, (AdServiceKey) key);
    }
}
