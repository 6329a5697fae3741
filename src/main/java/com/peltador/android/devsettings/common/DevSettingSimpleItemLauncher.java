/*
 * Provides a no-argument callback that launches, in the stored scope, a coroutine running with the
 * given block, context and simple item. The callback returns Unit right away, and each call builds
 * its own coroutine body.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;

public final class DevSettingSimpleItemLauncher implements Function0 {
    public final DevSettingSimpleItem item;
    public final Function2 block;
    public final Context context;
    public final CoroutineScopeOwner scope;

    public DevSettingSimpleItemLauncher(CoroutineScopeOwner coroutineScopeOwner, Function2 function2, Context context, DevSettingSimpleItem devSettingSimpleItem) {
        this.scope = coroutineScopeOwner;
        this.block = function2;
        this.context = context;
        this.item = devSettingSimpleItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The body is created per call, so two invocations never share coroutine state even though
        // they share the same block and item.
        DevSettingSimpleItem$Draw$1$1$1$1 devSettingSimpleItem$Draw$1$1$1$1 = new DevSettingSimpleItem$Draw$1$1$1$1(this.block, this.context, this.item, null);
        Unit unit = Unit.INSTANCE;
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, devSettingSimpleItem$Draw$1$1$1$1, 3);
        // The return does not wait for the launched coroutine.
        return unit;
    }
}
