/*
 * Builds a no-argument callback that takes the text currently held in a mutable value and launches
 * a submit coroutine for the dialog item with it. A StateSetter over the same mutable value is
 * handed to that coroutine, so the coroutine can write back to the field it read from.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ComposableDialogItem;
import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.MutableValue;
import unnamed.StateSetter;

public final class DevSettingConfirmationSubmitAction implements Function0 {
    public final ComposableDialogItem item;
    public final CoroutineScopeOwner scope;
    public final Context context;
    public final MutableValue state;

    public DevSettingConfirmationSubmitAction(ComposableDialogItem composableDialogItem, CoroutineScopeOwner coroutineScopeOwner, Context context, MutableValue mutableValue) {
        this.item = composableDialogItem;
        this.scope = coroutineScopeOwner;
        this.context = context;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableValue mutableValue = this.state;
        // The value is read at invocation time, so each click submits whatever text the field
        // holds at that moment.
        String str = (String) mutableValue.getValue();
        StateSetter stateSetter = new StateSetter(mutableValue, 1);
        DevSettingTextFieldConfirmationButtonItem$onSubmit$1 devSettingTextFieldConfirmationButtonItem$onSubmit$1 = new DevSettingTextFieldConfirmationButtonItem$onSubmit$1(this.item, this.context, str, stateSetter, null);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit right after launching; the coroutine runs on its own in the given
        // scope.
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, devSettingTextFieldConfirmationButtonItem$onSubmit$1, 3);
        return unit;
    }
}
