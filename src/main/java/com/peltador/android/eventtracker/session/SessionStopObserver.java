/*
 * On app stop, hands the cross-app session provider's onStop block to CoroutineUtils.launch in the
 * provider's own scope.
 */
package com.peltador.android.eventtracker.session;

import unnamed.AppLifecycleObserver;
import unnamed.CoroutineUtils;
import unnamed.LifecycleSource;

public final class SessionStopObserver implements AppLifecycleObserver {
  public final CrossAppSessionProvider provider;

  public SessionStopObserver(CrossAppSessionProvider crossAppSessionProvider) {
    this.provider = crossAppSessionProvider;
  }

  @Override // AppLifecycleObserver
  public final void onStop(LifecycleSource lifecycleOwner) {
    CrossAppSessionProvider crossAppSessionProvider = this.provider;
    // A new block, capturing the provider, is built on every stop.
    CrossAppSessionProvider$processLifecycleObserver$1$onStop$1 block = new CrossAppSessionProvider$processLifecycleObserver$1$onStop$1(crossAppSessionProvider, null);
    CoroutineUtils.launch(crossAppSessionProvider.scope, null, null, block, 3);
  }
}
