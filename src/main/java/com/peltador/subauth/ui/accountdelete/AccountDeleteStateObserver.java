/*
 * Reacts to each new account-delete dialog state by launching AccountDeleteActivity$exitScreen$1
 * with that state. The job is started through CoroutineUtilsKt.launchJob on the result of n.a
 * applied to the activity's lifecycle.
 */
package com.peltador.subauth.ui.accountdelete;

import androidx.lifecycle.n;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CoroutineUtilsKt;

public final class AccountDeleteStateObserver implements Function1 {
    public final AccountDeleteActivity activity;

    public AccountDeleteStateObserver(AccountDeleteActivity accountDeleteActivity) {
        this.activity = accountDeleteActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The cast throws ClassCastException for any value that is not an
        // AccountDeleteDialogState.
        AccountDeleteViewModel.AccountDeleteDialogState state = (AccountDeleteViewModel.AccountDeleteDialogState) value;
        int stability = AccountDeleteActivity.stability;
        final AccountDeleteActivity accountDeleteActivity = this.activity;
        CoroutineUtilsKt.launchJob(n.a(accountDeleteActivity.getLifecycle()), null, null, new AccountDeleteActivity$exitScreen$1(accountDeleteActivity, state, null), 3);
        return Unit.INSTANCE;
    }
}
