/*
 * Builds a new SettingsStore on every get() call from the providers stored by the constructor, and
 * caches nothing. Most providers are asked through get() and the result is cast to the type
 * SettingsStore expects. The version provider is cast to VersionProvider and queried directly. The
 * brand value passed on comes from the static BrandHolder.provide(), not from the stored brand
 * provider. Each call asks the providers again and returns a distinct store.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdsRequestFactory implements ServiceSupplier {
    public final DependencyProvider contextProvider;
    public final TypedListener executorProvider;
    public final DependencyProvider configProvider;
    public final TypedListener versionInfoProvider;
    public final TypedListener brandProvider;
    public final DependencyProvider gmsDependencyProvider;
    public final ServiceSupplier nestedAdsFactoryProvider;
    public final TypedListener gmsComponentProvider;
    public final TypedListener schedulerProvider;
    public final TypedListener paramLoggerProvider;
    public final TypedListener loggerProvider;

    /**
     * Arguments are stored strictly by position. Several share the DependencyProvider or
     * TypedListener type, so swapping two of them still compiles but hands SettingsStore the wrong
     * dependency, and the mistake only shows up as a ClassCastException in get().
     */
    public AdsRequestFactory(DependencyProvider dependencyProvider, TypedListener typedListener, DependencyProvider dependencyProvider2, TypedListener typedListener2, TypedListener typedListener3, DependencyProvider dependencyProvider3, ServiceSupplier serviceSupplier, TypedListener typedListener4, TypedListener typedListener5, TypedListener typedListener6, TypedListener typedListener7) {
        this.contextProvider = dependencyProvider;
        this.executorProvider = typedListener;
        this.configProvider = dependencyProvider2;
        this.versionInfoProvider = typedListener2;
        this.brandProvider = typedListener3;
        this.gmsDependencyProvider = dependencyProvider3;
        this.nestedAdsFactoryProvider = serviceSupplier;
        this.gmsComponentProvider = typedListener4;
        this.schedulerProvider = typedListener5;
        this.paramLoggerProvider = typedListener6;
        this.loggerProvider = typedListener7;
    }

    @Override
    public final Object get() {
        new LazyValue();
        Context context = (Context) this.contextProvider.get();
        AdsExecutor executor = (AdsExecutor) this.executorProvider.get();
        AdsConfig config = (AdsConfig) this.configProvider.get();
        // This provider is not called through get(). It must be a VersionProvider at runtime, or
        // the cast throws.
        VersionInfoParcel versionInfo = ((VersionProvider) this.versionInfoProvider).getVersionInfo();
        // Read but not passed on to the created store.
        BrandSource brandSource = ((BrandHolder) this.brandProvider).value;
        // The BrandInfo handed to the store comes from this static call, so replacing the brand
        // provider has no effect on the result.
        BrandInfo brandInfo = BrandHolder.provide();
        com.google.android.gms.internal.ads.i1 gmsDependency = (com.google.android.gms.internal.ads.i1) this.gmsDependencyProvider.get();
        NestedAdsFactory nestedAdsFactory = (NestedAdsFactory) this.nestedAdsFactoryProvider.get();
        com.google.android.gms.internal.ads.l6 gmsComponent = (com.google.android.gms.internal.ads.l6) this.gmsComponentProvider.get();
        AdsScheduler scheduler = (AdsScheduler) this.schedulerProvider.get();
        ParamLogger paramLogger = (ParamLogger) this.paramLoggerProvider.get();
        AdsLogger logger = (AdsLogger) this.loggerProvider.get();
        // The argument order must match the SettingsStore constructor exactly, because several
        // parameters are plain objects that would not be caught by type checks if reordered.
        return new SettingsStore(context, executor, config, versionInfo, brandInfo, gmsDependency, nestedAdsFactory, gmsComponent, scheduler, paramLogger, logger);
    }
}
