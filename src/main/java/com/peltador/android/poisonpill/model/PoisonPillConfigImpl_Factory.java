/*
 * Dependency-injection factory for PoisonPillConfigImpl. It stores three providers, and on each
 * get() it pulls one value from each and hands them to newInstance, which calls the constructor
 * directly. The constructor is private, so create is the only way to build the factory.
 */
package com.peltador.android.poisonpill.model;

import unnamed.PreferenceStore;
import unnamed.VersionInfo;
import unnamed.Provider3;
import unnamed.x15;

public final class PoisonPillConfigImpl_Factory implements Provider3<PoisonPillConfigImpl> {
  private final Provider3<x15> adapterProvider;

  private final Provider3<VersionInfo> appVersionProvider;

  private final Provider3<PreferenceStore> poisonPillJSONSharedFlowProvider;

  /**
   * Parameters arrive in store, adapter, version order, which matches the PoisonPillConfigImpl
   * constructor rather than the order the fields are declared in.
   */
  private PoisonPillConfigImpl_Factory(Provider3<PreferenceStore> poisonPillJSONSharedFlowProvider,
      Provider3<x15> adapterProvider,
      Provider3<VersionInfo> appVersionProvider) {
    this.poisonPillJSONSharedFlowProvider = poisonPillJSONSharedFlowProvider;
    this.adapterProvider = adapterProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public PoisonPillConfigImpl get() {
    return newInstance(poisonPillJSONSharedFlowProvider.get(), adapterProvider.get(), appVersionProvider.get());
  }

  public static PoisonPillConfigImpl_Factory create(Provider3<PreferenceStore> poisonPillJSONSharedFlowProvider,
      Provider3<x15> adapterProvider,
      Provider3<VersionInfo> appVersionProvider) {
    return new PoisonPillConfigImpl_Factory(poisonPillJSONSharedFlowProvider, adapterProvider, appVersionProvider);
  }

  public static PoisonPillConfigImpl newInstance(PreferenceStore poisonPillJSONSharedFlow,
      x15 adapter, VersionInfo appVersion) {
    return new PoisonPillConfigImpl(poisonPillJSONSharedFlow, adapter, appVersion);
  }
}
