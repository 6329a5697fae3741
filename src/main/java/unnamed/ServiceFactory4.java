/*
 * Builds one of two objects on each getValue call, chosen by the kind each constructor sets. The
 * constructor taking a ModuleRef sets kind 0, which builds an AdRequestFactory from an
 * AdEnvironment, a new session from the referenced AdModule, a held AdContext2, the linked
 * module's signals, options and a scope. The other constructor sets kind 1, which builds a
 * SignalLoader from the held Context, an Executor, an AdEnvironment, a freshly created config, a
 * signal source, a new SignalBuffer and a collector. The fields play different roles per kind, so
 * getValue casts each to what that kind's constructor stored.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory4 implements ServiceSupplier {
    public final int kind;

    public final ServiceSupplier primary;

    public final TypedListener executorProvider;
    public final TypedListener environmentProvider;
    public final ServiceSupplier configProvider;
    public final DependencyProvider sourceProvider;
    public final DependencyProvider collectorProvider;

    public ServiceFactory4(NullableHolder primary, DependencyProvider executorProvider, NullableHolder environmentProvider, ConfigFactory configProvider, DependencyProvider sourceProvider, DependencyProvider collectorProvider) {
        this.kind = 1;
        this.primary = primary;
        this.executorProvider = executorProvider;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
        this.collectorProvider = collectorProvider;
    }

    /**
     * In this kind, executorProvider is read as the AdEnvironment source, environmentProvider as a
     * ContextHolder and configProvider as a ModuleLink.
     */
    public ServiceFactory4(NullableHolder executorProvider, ModuleRef primary, ContextHolder environmentProvider, ModuleLink configProvider, DependencyProvider sourceProvider, DependencyProvider collectorProvider) {
        this.kind = 0;
        this.executorProvider = executorProvider;
        this.primary = primary;
        this.environmentProvider = environmentProvider;
        this.configProvider = configProvider;
        this.sourceProvider = sourceProvider;
        this.collectorProvider = collectorProvider;
    }

    @Override
    public final Object getValue() {
        // Kind 1 takes the default branch; the two constructors only ever set 0 or 1.
        switch (this.kind) {
            case 0:
                // Each call asks the module for a new session and builds a new factory; this
                // provider keeps nothing between calls.
                return new AdRequestFactory((AdEnvironment) this.executorProvider.getValue(), ((AdModule) ((ModuleRef) this.primary).module).createSession(), (AdContext2) ((ContextHolder) this.environmentProvider).held, ((AdModule) ((ModuleLink) this.configProvider).module).signals, (RequestOptions) this.sourceProvider.getValue(), (RequestScope) this.collectorProvider.getValue());
            default:
                Context context = (Context) ((NullableHolder) this.primary).value;
                Executor executor = (Executor) this.executorProvider.getValue();
                return new SignalLoader(context, executor, (AdEnvironment) this.environmentProvider.getValue(), ((ConfigFactory) this.configProvider).create(), (SignalSource) this.sourceProvider.getValue(), new SignalBuffer(), (SignalCollector) this.collectorProvider.getValue());
        }
    }
}
