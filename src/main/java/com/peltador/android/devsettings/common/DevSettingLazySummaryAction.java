/*
 * Click action for a lazy summary item: each invoke launches a new coroutine on the stored scope
 * running the item's draw block with the context, then returns Unit, so repeated invocations start
 * separate coroutines.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.CoroutineUtils;
import unnamed.LaunchScope;

public final class DevSettingLazySummaryAction implements Function0 {
    public final LaunchScope scope;
    public final DevSettingLazySummaryItem item;
    public final Context context;

    public DevSettingLazySummaryAction(LaunchScope scope, DevSettingLazySummaryItem item, Context context) {
        this.scope = scope;
        this.item = item;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        CoroutineUtils.launch(this.scope, null, null, new DevSettingLazySummaryItem$Draw$3$1$1(this.item, this.context, null), 3);
        return Unit.INSTANCE;
    }
}
