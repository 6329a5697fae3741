/*
 * Dependency-injection factory for PoisonPillRepoImpl. Its get() resolves a dz1, an
 * InAppUpdateRepo, an x15 and a PoisonPillConfig from four providers and passes them to
 * newInstance, which calls the constructor. The factory keeps no built instance, so each get()
 * asks all four providers again.
 */
package com.peltador.android.poisonpill.model;

import unnamed.Provider3;
import unnamed.dz1;
import unnamed.x15;

public final class PoisonPillRepoImpl_Factory implements Provider3<PoisonPillRepoImpl> {
  private final Provider3<x15> adapterProvider;

  private final Provider3<PoisonPillConfig> configProvider;

  private final Provider3<dz1> dataStoreProvider;

  private final Provider3<InAppUpdateRepo> inAppUpdateRepoProvider;

  private PoisonPillRepoImpl_Factory(Provider3<dz1> dataStoreProvider,
      Provider3<InAppUpdateRepo> inAppUpdateRepoProvider, Provider3<x15> adapterProvider,
      Provider3<PoisonPillConfig> configProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.inAppUpdateRepoProvider = inAppUpdateRepoProvider;
    this.adapterProvider = adapterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PoisonPillRepoImpl get() {
    // Java evaluates the provider calls left to right, so dataStoreProvider is resolved first. An
    // exception from any provider stops the build before the constructor runs.
    return newInstance(dataStoreProvider.get(), inAppUpdateRepoProvider.get(), adapterProvider.get(), configProvider.get());
  }

  public static PoisonPillRepoImpl_Factory create(Provider3<dz1> dataStoreProvider,
      Provider3<InAppUpdateRepo> inAppUpdateRepoProvider, Provider3<x15> adapterProvider,
      Provider3<PoisonPillConfig> configProvider) {
    return new PoisonPillRepoImpl_Factory(dataStoreProvider, inAppUpdateRepoProvider, adapterProvider, configProvider);
  }

  public static PoisonPillRepoImpl newInstance(dz1 dataStore, InAppUpdateRepo inAppUpdateRepo,
      x15 adapter, PoisonPillConfig config) {
    return new PoisonPillRepoImpl(dataStore, inAppUpdateRepo, adapter, config);
  }
}
