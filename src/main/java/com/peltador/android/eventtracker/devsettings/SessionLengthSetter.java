/*
 * Callback that receives a Context and the chosen ItemInfo for the session length override. It
 * starts a background coroutine with both values and returns at once, so the caller never waits on
 * that work.
 */
package com.peltador.android.eventtracker.devsettings;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.CoroutineContext2;
import unnamed.CoroutineUtils;
import unnamed.CoroutineUtilsKt;
import unnamed.DispatcherDefaults;
import unnamed.DispatcherProvider;
import unnamed.ItemInfo;

public final class SessionLengthSetter implements Function2<Context, ItemInfo, Unit> {
  public SessionLengthSetter() {
  }

  @Override
  public final Unit invoke(final Context prefs, final ItemInfo item) {
    // Reads the shared dispatcher holder; the value is not used further.
    DispatcherProvider dispatcher = DispatcherDefaults.instance;
    // Each call builds a new scope from the shared context plus a new Job. The launched work is
    // therefore not tied to any caller's lifecycle, and a failure in one call's Job does not
    // cancel work started by another call.
    CoroutineUtilsKt.launchInContextDefaults(
        CoroutineScopeKt.CoroutineScope(
            CoroutineContext2.context.plus(CoroutineUtils.newJob())),
            null,
            null,
            new ET2DevSettings$setET2SessionLength$1$1(prefs, item, null),
            3);
    return Unit.INSTANCE;
  }
}
