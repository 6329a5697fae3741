/*
 * Callback that takes a dialog state and, for the held activity, launches
 * AccountDeleteActivity$exitScreen$1 in a scope derived from the activity's lifecycle. It returns
 * Unit at once without waiting for that work.
 */
package com.peltador.subauth.ui.accountdelete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtils;

public final class AccountDeleteDialogStateHandler implements Function1 {
    public final AccountDeleteActivity activity;

    public AccountDeleteDialogStateHandler(AccountDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object dialogState) {
        // Throws ClassCastException unless the argument is an
        // AccountDeleteViewModel$AccountDeleteDialogState.
        AccountDeleteViewModel$AccountDeleteDialogState state = (AccountDeleteViewModel$AccountDeleteDialogState) dialogState;
        AccountDeleteActivity activity = this.activity;
        CoroutineUtils.launch(androidx.lifecycle.c.a(activity.getLifecycle()), null, null, new AccountDeleteActivity$exitScreen$1(activity, state, null), 3);
        return Unit.INSTANCE;
    }
}
