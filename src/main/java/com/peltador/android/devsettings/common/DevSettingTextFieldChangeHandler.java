/*
 * Handles a text-field change by null-checking the new string and launching, in the stored scope,
 * a coroutine that gets the item, context, new text and shared mutable value. The handler returns
 * Unit at once, and each change launches a separate coroutine.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.MutableValue;

public final class DevSettingTextFieldChangeHandler implements Function1 {
    public final DevSettingTextFieldItem item;
    public final Context context;
    public final CoroutineScopeOwner scope;
    public final MutableValue state;

    public DevSettingTextFieldChangeHandler(CoroutineScopeOwner coroutineScopeOwner, DevSettingTextFieldItem devSettingTextFieldItem, Context context, MutableValue mutableValue) {
        this.scope = coroutineScopeOwner;
        this.item = devSettingTextFieldItem;
        this.context = context;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // getClass() serves as a null check: a null string throws NullPointerException before
        // anything is launched.
        str.getClass();
        DevSettingTextFieldItem$Draw$1$1$1 devSettingTextFieldItem$Draw$1$1$1 = new DevSettingTextFieldItem$Draw$1$1$1(this.item, this.context, str, this.state, null);
        Unit unit = Unit.INSTANCE;
        // Launching does not wait, so invoke returns while the coroutine for this text may still
        // be running.
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, devSettingTextFieldItem$Draw$1$1$1, 3);
        return unit;
    }
}
