/*
 * Supplies an RsaRequestSigner by calling ApolloModule.provideRSARequestSigner with a DeviceConfig
 * and a KeyHolder, each drawn from its own provider. get() reads both providers on every call and
 * passes them, device config first, to the static provideRSARequestSigner. That method null-checks
 * the module's result before returning it, and create() only captures the module and providers.
 */
package com.peltador.android.apollo.di;

import com.peltador.apisign.KeyHolder;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.DeviceConfig;
import unnamed.InjectionChecks;
import unnamed.RsaRequestSigner;

public final class ApolloModule_ProvideRSARequestSignerFactory implements DependencyFactory<RsaRequestSigner> {
    private final DependencyProvider<DeviceConfig> deviceConfigProvider;
    private final DependencyProvider<KeyHolder> keyHolderProvider;
    private final ApolloModule module;

    public ApolloModule_ProvideRSARequestSignerFactory(ApolloModule apolloModule, DependencyProvider<DeviceConfig> deviceConfigProvider, DependencyProvider<KeyHolder> keyHolderProvider) {
        this.module = apolloModule;
        this.deviceConfigProvider = deviceConfigProvider;
        this.keyHolderProvider = keyHolderProvider;
    }

    public static ApolloModule_ProvideRSARequestSignerFactory create(ApolloModule apolloModule, DependencyProvider<DeviceConfig> deviceConfigProvider, DependencyProvider<KeyHolder> keyHolderProvider) {
        return new ApolloModule_ProvideRSARequestSignerFactory(apolloModule, deviceConfigProvider, keyHolderProvider);
    }

    public static RsaRequestSigner provideRSARequestSigner(ApolloModule apolloModule, DeviceConfig deviceConfig, KeyHolder keyHolder) {
        RsaRequestSigner provideRSARequestSigner = apolloModule.provideRSARequestSigner(deviceConfig, keyHolder);
        InjectionChecks.checkNotNull(provideRSARequestSigner, "Cannot return null from a non-@Nullable @Provides method");
        return provideRSARequestSigner;
    }

    @Override
    public RsaRequestSigner get() {
        // Both providers are read again on each get(); the signer's lifetime is left to whatever
        // wraps this factory, such as the ScopedProviders.scoped wrapper in
        // DaggerApolloComponentImpl.
        return provideRSARequestSigner(this.module, this.deviceConfigProvider.get(), this.keyHolderProvider.get());
    }
}
