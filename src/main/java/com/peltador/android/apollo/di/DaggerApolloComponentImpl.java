/*
 * Assembles the Apollo dependency graph from an ApolloModule and two parent components,
 * CoreBaseComponent and SecurityComponent. The Builder collects these, and the private constructor
 * stores the SecurityComponent and runs initialize. initialize chains provider objects: adapters
 * that pull SharedPreferences and DeviceConfig from CoreBaseComponent and KeyHolder from
 * SecurityComponent feed the module factories, whose results are wrapped by
 * ScopedProviders.scoped. The getters read from those wrapped providers, except getQueryExecutor.
 * It builds a new QueryExecutor on every call from the scoped reporter and a TimeSkewAdjuster
 * fetched from SecurityComponent at that moment.
 */
package com.peltador.android.apollo.di;

import android.content.SharedPreferences;

import com.peltador.android.apollo.GraphQLHeadersHolder;
import com.peltador.android.apollo.QueryExecutor;
import com.peltador.android.apollo.exception.SamizdatExceptionReporter;
import com.peltador.android.dimodules.CoreBaseComponent;
import com.peltador.android.security.SecurityComponent;
import com.peltador.apisign.KeyHolder;
import com.peltador.apisign.TimeSkewAdjuster;

import unnamed.DependencyProvider;
import unnamed.DeviceConfig;
import unnamed.InjectionChecks;
import unnamed.RsaRequestSigner;
import unnamed.ScopedProviders;

public final class DaggerApolloComponentImpl implements ApolloComponentImpl {
    private DependencyProvider<DeviceConfig> getDeviceConfigProvider;
    private DependencyProvider<KeyHolder> getKeyHolderProvider;
    private DependencyProvider<SharedPreferences> getSharedPreferencesProvider;
    private DependencyProvider<GraphQLHeadersHolder> provideGraphQLHeadersHolderProvider;
    private DependencyProvider<RsaRequestSigner> provideRSARequestSignerProvider;
    private DependencyProvider<SamizdatExceptionReporter> provideSamizdatClientExceptionReporterProvider;
    /**
     * Kept as a field because getQueryExecutor reads the TimeSkewAdjuster from it on each call,
     * while the KeyHolder goes through getKeyHolderProvider instead.
     */
    private final SecurityComponent securityComponent;

    /**
     * Collects the module and the two parent components; only apolloModule is optional, because
     * build() creates a default ApolloModule when none was set.
     */
    public static final class Builder {
        private ApolloModule apolloModule;
        private CoreBaseComponent coreBaseComponent;
        private SecurityComponent securityComponent;

        private Builder() {
        }

        public Builder coreBaseComponent(CoreBaseComponent coreBaseComponent) {
            // Each setter passes its argument to checkNotNullArgument before storing it, and
            // calling a setter twice keeps the last value.
            InjectionChecks.checkNotNullArgument(coreBaseComponent);
            this.coreBaseComponent = coreBaseComponent;
            return this;
        }

        public Builder apolloModule(ApolloModule apolloModule) {
            InjectionChecks.checkNotNullArgument(apolloModule);
            this.apolloModule = apolloModule;
            return this;
        }

        public Builder securityComponent(SecurityComponent securityComponent) {
            InjectionChecks.checkNotNullArgument(securityComponent);
            this.securityComponent = securityComponent;
            return this;
        }

        public ApolloComponentImpl build() {
            // The default module is created here, at build time, only when apolloModule(...) was
            // never called.
            if (this.apolloModule == null) {
                this.apolloModule = new ApolloModule();
            }
            // Unlike the module, the two parent components get no default; each is passed to
            // checkBuilderRequirement with its class before construction.
            InjectionChecks.checkBuilderRequirement(this.coreBaseComponent, CoreBaseComponent.class);
            InjectionChecks.checkBuilderRequirement(this.securityComponent, SecurityComponent.class);
            return new DaggerApolloComponentImpl(this.apolloModule, this.coreBaseComponent, this.securityComponent);
        }
    }

    @Override
    public GraphQLHeadersHolder getGraphQLHeadersHolder() {
        return this.provideGraphQLHeadersHolderProvider.get();
    }

    @Override
    public QueryExecutor getQueryExecutor() {
        // The reporter comes from the scoped provider, while the adjuster is requested from
        // SecurityComponent directly; the QueryExecutor itself is new on every call.
        SamizdatExceptionReporter samizdatExceptionReporter = this.provideSamizdatClientExceptionReporterProvider.get();
        TimeSkewAdjuster timeSkewAdjuster = this.securityComponent.getTimeSkewAdjuster();
        // SecurityComponent's result is null-checked inline here, because no provider adapter
        // exists for TimeSkewAdjuster.
        InjectionChecks.checkNotNull(timeSkewAdjuster, "Cannot return null from a non-@Nullable component method");
        return new QueryExecutor(samizdatExceptionReporter, timeSkewAdjuster);
    }

    @Override
    public RsaRequestSigner getRsaRequestSigner() {
        return this.provideRSARequestSignerProvider.get();
    }

    /**
     * Adapts CoreBaseComponent.getDeviceConfig to the provider interface so the RSA signer factory
     * can take it; the component is asked again on every get().
     */
    private static final class CoreBaseComponentDeviceConfigProvider implements DependencyProvider<DeviceConfig> {
        private final CoreBaseComponent coreBaseComponent;

        CoreBaseComponentDeviceConfigProvider(CoreBaseComponent coreBaseComponent) {
            this.coreBaseComponent = coreBaseComponent;
        }

        @Override
        public DeviceConfig get() {
            DeviceConfig deviceConfig = this.coreBaseComponent.getDeviceConfig();
            InjectionChecks.checkNotNull(deviceConfig, "Cannot return null from a non-@Nullable component method");
            return deviceConfig;
        }
    }

    /**
     * Same adapter shape for SharedPreferences, consumed by the GraphQL headers factory.
     */
    private static final class CoreBaseComponentSharedPreferencesProvider implements DependencyProvider<SharedPreferences> {
        private final CoreBaseComponent coreBaseComponent;

        CoreBaseComponentSharedPreferencesProvider(CoreBaseComponent coreBaseComponent) {
            this.coreBaseComponent = coreBaseComponent;
        }

        @Override
        public SharedPreferences get() {
            SharedPreferences sharedPreferences = this.coreBaseComponent.getSharedPreferences();
            InjectionChecks.checkNotNull(sharedPreferences, "Cannot return null from a non-@Nullable component method");
            return sharedPreferences;
        }
    }

    /**
     * Adapter for SecurityComponent.getKeyHolder that null-checks each result; it is consumed by
     * the RSA signer factory.
     */
    private static final class SecurityComponentKeyHolderProvider implements DependencyProvider<KeyHolder> {
        private final SecurityComponent securityComponent;

        SecurityComponentKeyHolderProvider(SecurityComponent securityComponent) {
            this.securityComponent = securityComponent;
        }

        @Override
        public KeyHolder get() {
            KeyHolder keyHolder = this.securityComponent.getKeyHolder();
            InjectionChecks.checkNotNull(keyHolder, "Cannot return null from a non-@Nullable component method");
            return keyHolder;
        }
    }

    /**
     * Order matters because each factory's create() stores the provider field values it is given
     * at that moment. The adapters must therefore be assigned before the factories that take them;
     * swapping those lines would hand a null provider to a factory.
     */
    private void initialize(ApolloModule apolloModule, CoreBaseComponent coreBaseComponent, SecurityComponent securityComponent) {
        this.getSharedPreferencesProvider = new CoreBaseComponentSharedPreferencesProvider(coreBaseComponent);
        this.provideGraphQLHeadersHolderProvider = ScopedProviders.scoped(ApolloModule_ProvideGraphQLHeadersHolderFactory.create(apolloModule, this.getSharedPreferencesProvider));
        this.getDeviceConfigProvider = new CoreBaseComponentDeviceConfigProvider(coreBaseComponent);
        this.getKeyHolderProvider = new SecurityComponentKeyHolderProvider(securityComponent);
        this.provideRSARequestSignerProvider = ScopedProviders.scoped(ApolloModule_ProvideRSARequestSignerFactory.create(apolloModule, this.getDeviceConfigProvider, this.getKeyHolderProvider));
        this.provideSamizdatClientExceptionReporterProvider = ScopedProviders.scoped(ApolloModule_ProvideSamizdatClientExceptionReporterFactory.create(apolloModule));
    }

    private DaggerApolloComponentImpl(ApolloModule apolloModule, CoreBaseComponent coreBaseComponent, SecurityComponent securityComponent) {
        this.securityComponent = securityComponent;
        initialize(apolloModule, coreBaseComponent, securityComponent);
    }

    public static Builder builder() {
        return new Builder();
    }
}
