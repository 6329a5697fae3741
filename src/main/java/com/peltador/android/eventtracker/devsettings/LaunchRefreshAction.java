/*
 * Tap handler that, on each invoke, builds the session refresh block over the shared state and
 * passes it to CoroutineUtils.launch in the stored scope, then returns Unit.
 */
package com.peltador.android.eventtracker.devsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.AsyncScope;
import unnamed.CoroutineUtils;
import unnamed.ObservableState;

public final class LaunchRefreshAction implements Function0 {
  public final AsyncScope scope;
  public final ObservableState sessionState;

  public LaunchRefreshAction(AsyncScope coroutineScope, ObservableState mutableState) {
    this.scope = coroutineScope;
    this.sessionState = mutableState;
  }

  @Override
  public final Object invoke() {
    // A fresh block is built on every invoke and captures sessionState.
    ET2DevSettings$ET2SessionDevSettingItem$Draw$2$1$1 block = new ET2DevSettings$ET2SessionDevSettingItem$Draw$2$1$1(this.sessionState, null);
    CoroutineUtils.launch(this.scope, null, null, block, 3);
    return Unit.INSTANCE;
  }
}
