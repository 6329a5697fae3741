/*
 * Provider that builds a new z8 on each getValue call from seven dependencies held in its fields.
 * Each dependency is fetched from its provider at that moment and cast to the type z8 takes. The
 * settings are the exception: they are wrapped with DependencyProvider.lazy instead of being
 * fetched directly.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ServiceFactory6 implements TypedSource2 {
    public final TypedListener contextProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider dispatcherProvider;
    public final TypedListener storageProvider;
    public final TypedListener executorServiceProvider;
    public final DependencyProvider clientProvider;
    public final DependencyProvider timeSourceProvider;

    /**
     * The arguments map to the fields in order: context, settings, dispatcher, storage, executor
     * service, client and time source.
     */
    public ServiceFactory6(NullableHolder nullableHolder,
                           DependencyProvider dependencyProvider,
                           DependencyProvider dependencyProvider2,
                           DependencyProvider dependencyProvider3,
                           NullableHolder nullableHolder2,
                           DependencyProvider dependencyProvider4,
                           DependencyProvider dependencyProvider5) {
        this.contextProvider = nullableHolder;
        this.settingsProvider = dependencyProvider;
        this.dispatcherProvider = dependencyProvider2;
        this.storageProvider = dependencyProvider3;
        this.executorServiceProvider = nullableHolder2;
        this.clientProvider = dependencyProvider4;
        this.timeSourceProvider = dependencyProvider5;
    }

    @Override
    public final Object getValue() {
        // Dependencies are fetched in field order. A provider that yields the wrong type fails
        // with ClassCastException before z8 is created.
        Context context = (Context) this.contextProvider.getValue();
        ValueProvider3 settings = DependencyProvider.lazy(this.settingsProvider);
        Dispatcher dispatcherInstance = (Dispatcher) this.dispatcherProvider.getValue();
        com.google.android.gms.internal.ads.e9 storage =
                (com.google.android.gms.internal.ads.e9) this.storageProvider.getValue();
        ExecutorService executorService = (ExecutorService) this.executorServiceProvider.getValue();
        RequestClient client = (RequestClient) this.clientProvider.getValue();
        TimeSource timeSource = (TimeSource) this.timeSourceProvider.getValue();
        // Nothing is stored here, so each call yields a distinct z8.
        return new com.google.android.gms.internal.ads.z8(context, settings, dispatcherInstance, storage,
                executorService, client, timeSource);
    }
}
