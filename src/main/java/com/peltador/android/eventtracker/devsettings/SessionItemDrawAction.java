/*
 * Callback for the ET2 session settings item: each call starts a coroutine in the given scope that
 * works on the shared mutable state, then returns at once without waiting for it.
 */
package com.peltador.android.eventtracker.devsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineContextHolder;
import unnamed.CoroutineUtilsKt;
import unnamed.MutableValue;

public final class SessionItemDrawAction implements Function0<Unit> {
  public final CoroutineContextHolder scope;
  public final MutableValue state;

  public SessionItemDrawAction(final CoroutineContextHolder scope, final MutableValue state) {
    this.scope = scope;
    this.state = state;
  }

  @Override
  public final Unit invoke() {
    // Only the state is handed to the launched block, and the nulls leave the other launch options
    // unset.
    CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, new ET2DevSettings$ET2SessionDevSettingItem$Draw$2$1$1(this.state, null), 3);
    return Unit.INSTANCE;
  }
}
