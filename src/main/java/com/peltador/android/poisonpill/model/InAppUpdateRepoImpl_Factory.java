/*
 * Dependency-injection factory for InAppUpdateRepoImpl. Each get() asks the held provider for a
 * dz1 and passes it to newInstance; create wraps a provider, and newInstance builds from a dz1
 * already obtained.
 */
package com.peltador.android.poisonpill.model;

import unnamed.Provider3;
import unnamed.dz1;

public final class InAppUpdateRepoImpl_Factory implements Provider3<InAppUpdateRepoImpl> {
  private final Provider3<dz1> dataStoreProvider;

  private InAppUpdateRepoImpl_Factory(Provider3<dz1> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public InAppUpdateRepoImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static InAppUpdateRepoImpl_Factory create(Provider3<dz1> dataStoreProvider) {
    return new InAppUpdateRepoImpl_Factory(dataStoreProvider);
  }

  public static InAppUpdateRepoImpl newInstance(dz1 dataStore) {
    return new InAppUpdateRepoImpl(dataStore);
  }
}
