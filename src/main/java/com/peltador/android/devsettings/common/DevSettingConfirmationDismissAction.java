/*
 * Builds a no-argument callback for a dialog item that reads the current text from a mutable value
 * and launches a coroutine to submit it. A StateClearer over the same mutable value is passed to
 * that coroutine along with the item and context. The text is read when the callback runs, not
 * when it is built.
 */
package com.peltador.android.devsettings.common;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ComposableDialogItem;
import unnamed.CoroutineScopeOwner;
import unnamed.CoroutineUtilsKt;
import unnamed.MutableValue;
import unnamed.StateClearer;

public final class DevSettingConfirmationDismissAction implements Function0 {
    public final ComposableDialogItem item;
    public final CoroutineScopeOwner scope;
    public final Context context;
    public final MutableValue state;

    public DevSettingConfirmationDismissAction(ComposableDialogItem composableDialogItem, CoroutineScopeOwner coroutineScopeOwner, Context context, MutableValue mutableValue) {
        this.item = composableDialogItem;
        this.scope = coroutineScopeOwner;
        this.context = context;
        this.state = mutableValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableValue mutableValue = this.state;
        // Reading here fixes the text the coroutine sees; later edits to the value do not reach
        // this submission.
        String str = (String) mutableValue.getValue();
        StateClearer stateClearer = new StateClearer(mutableValue, 0);
        DevSettingTextFieldConfirmationButtonItem$onSubmit$1 devSettingTextFieldConfirmationButtonItem$onSubmit$1 = new DevSettingTextFieldConfirmationButtonItem$onSubmit$1(this.item, this.context, str, stateClearer, null);
        Unit unit = Unit.INSTANCE;
        // The launch does not wait, so invoke returns Unit before the submission coroutine has
        // done any work.
        CoroutineUtilsKt.launchInContextDefaults(this.scope, null, null, devSettingTextFieldConfirmationButtonItem$onSubmit$1, 3);
        return unit;
    }
}
