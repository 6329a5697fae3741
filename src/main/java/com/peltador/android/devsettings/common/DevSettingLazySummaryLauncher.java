/*
 * Provides a no-argument callback that launches, in the given scope, a coroutine built from the
 * summary item and context, and returns Unit at once. A new coroutine body is made on each call,
 * so repeated clicks start separate coroutines.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;

public final class DevSettingLazySummaryLauncher implements Function0 {
    public final DevSettingLazySummaryItem item;
    public final Context context;
    public final CoroutineScopeOwner scope;

    public DevSettingLazySummaryLauncher(CoroutineScopeOwner coroutineScopeOwner, DevSettingLazySummaryItem devSettingLazySummaryItem, Context context) {
        this.scope = coroutineScopeOwner;
        this.item = devSettingLazySummaryItem;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        DevSettingLazySummaryItem$Draw$3$1$1 devSettingLazySummaryItem$Draw$3$1$1 = new DevSettingLazySummaryItem$Draw$3$1$1(this.item, this.context, null);
        Unit unit = Unit.INSTANCE;
        // Launching does not block, so invoke returns before the item's coroutine has finished.
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, devSettingLazySummaryItem$Draw$3$1$1, 3);
        return unit;
    }
}
