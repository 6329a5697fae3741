/*
 * Builds a new ad component object on every get call from ten dependencies captured at
 * construction. Four providers (executor, config, method lookup, component) are queried on each
 * call. Three holders have their current value read directly. The three merged set providers are
 * passed through without being queried. Because holder values are read at call time, a holder
 * changed before get is reflected in the built object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgcc;

public final class AdInstanceFactory implements ServiceSupplier {
    public final TypedListener executorProvider;
    public final TypedListener configProvider;
    public final TypedListener lookupProvider;
    public final NullableHolder serviceHolder;
    public final NullableHolder nameHolder;
    public final NullableHolder sessionHolder;
    public final MergedSetProvider firstSetProvider;
    public final MergedSetProvider secondSetProvider;
    public final MergedSetProvider thirdSetProvider;
    public final TypedListener componentProvider;

    public AdInstanceFactory(DependencyProvider dependencyProvider, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, NullableHolder nullableHolder, NullableHolder nullableHolder2, NullableHolder nullableHolder3, MergedSetProvider mergedSetProvider, MergedSetProvider mergedSetProvider2, MergedSetProvider mergedSetProvider3, DependencyProvider dependencyProvider4) {
        this.executorProvider = dependencyProvider;
        this.configProvider = dependencyProvider2;
        this.lookupProvider = dependencyProvider3;
        this.serviceHolder = nullableHolder;
        this.nameHolder = nullableHolder2;
        this.sessionHolder = nullableHolder3;
        this.firstSetProvider = mergedSetProvider;
        this.secondSetProvider = mergedSetProvider2;
        this.thirdSetProvider = mergedSetProvider3;
        this.componentProvider = dependencyProvider4;
    }

    @Override
    public final Object get() {
        // Values are fetched in the order the built object's constructor takes them; nothing is
        // cached, so each call yields a separate instance.
        Executor2 executor = (Executor2) this.executorProvider.get();
        AdConfig config = (AdConfig) this.configProvider.get();
        MethodLookup lookup = (MethodLookup) this.lookupProvider.get();
        // Holder values are cast rather than checked, so a holder carrying the wrong type fails
        // here with ClassCastException; a null value passes through.
        zzgcc service = (zzgcc) this.serviceHolder.value;
        String name = (String) this.nameHolder.value;
        RecordingSession session = (RecordingSession) this.sessionHolder.value;
        com.google.android.gms.internal.ads.e9 component = (com.google.android.gms.internal.ads.e9) this.componentProvider.get();
        return new com.google.android.gms.internal.ads.j8(executor, config, lookup, service, name, session, this.firstSetProvider, this.secondSetProvider, this.thirdSetProvider, component);
    }
}
