/*
 * Handles a switch toggle by launching, in the stored scope, a coroutine that receives the switch
 * item, context, new Boolean value and the shared mutable value. The handler returns Unit without
 * waiting, so the coroutine may act on the mutable value after the toggle call has returned.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.MutableValue;

public final class DevSettingSwitchItemToggleHandler implements Function1 {
    public final DevSettingSwitchItem item;
    public final Context context;
    public final CoroutineScopeOwner scope;
    public final MutableValue valueState;

    public DevSettingSwitchItemToggleHandler(CoroutineScopeOwner coroutineScopeOwner, DevSettingSwitchItem devSettingSwitchItem, Context context, MutableValue mutableValue) {
        this.scope = coroutineScopeOwner;
        this.item = devSettingSwitchItem;
        this.context = context;
        this.valueState = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing assumes a non-null Boolean; null or any other type throws here, before a
        // coroutine starts.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        DevSettingSwitchItem$Draw$1$1$1 devSettingSwitchItem$Draw$1$1$1 = new DevSettingSwitchItem$Draw$1$1$1(this.item, this.context, booleanValue, this.valueState, null);
        Unit unit = Unit.INSTANCE;
        // Each toggle launches its own coroutine, so rapid toggles can have several in flight at
        // once in the same scope.
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, devSettingSwitchItem$Draw$1$1$1, 3);
        return unit;
    }
}
