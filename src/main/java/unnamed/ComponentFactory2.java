/*
 * Builds a new com.google.android.gms.internal.ads.t8 on every get call. It pulls one value from
 * each of six injected sources, casts each to its expected type, and passes them on together with
 * three values taken from the client source's P() result.
 */
package unnamed;

public final class ComponentFactory2 implements ServiceSupplier {
    public final DependencyProvider matcherSource;
    public final DependencyProvider valueSource;
    public final DependencyProvider configSource;
    public final TypedListener traceSource;
    public final TypedListener schedulerSource;
    public final TypedListener clientSource;

    public ComponentFactory2(DependencyProvider matcherSource, DependencyProvider valueSource,
            DependencyProvider configSource, DependencyProvider traceSource, DependencyProvider schedulerSource,
            NullableHolder clientSource) {
        this.matcherSource = matcherSource;
        this.valueSource = valueSource;
        this.configSource = configSource;
        this.traceSource = traceSource;
        this.schedulerSource = schedulerSource;
        this.clientSource = clientSource;
    }

    @Override
    public final Object get() {
        // Sources are read in field order. Each cast throws ClassCastException if a source
        // supplies a different type.
        FeatureMatcher featureMatcher = (FeatureMatcher) this.matcherSource.get();
        ValueProvider valueProvider = (ValueProvider) this.valueSource.get();
        LoaderConfig loaderConfig = (LoaderConfig) this.configSource.get();
        com.google.android.gms.internal.ads.e9 traceFactory = (com.google.android.gms.internal.ads.e9) this.traceSource.get();
        TaskScheduler taskScheduler = (TaskScheduler) this.schedulerSource.get();
        com.google.android.gms.internal.ads.w7 clientTypeParcel = (com.google.android.gms.internal.ads.w7) this.clientSource.get();
        // The three trailing arguments come from separate P() calls, one each for H(), I() and
        // J().
        return new com.google.android.gms.internal.ads.t8(featureMatcher, valueProvider, loaderConfig, traceFactory,
                taskScheduler, clientTypeParcel.P().H(), clientTypeParcel.P().I(), clientTypeParcel.P().J());
    }
}
