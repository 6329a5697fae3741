/*
 * Turns an account-deletion result into the dialog state shown to the user, and declares how the
 * status is collected into a state flow. Success maps to SUCCESS, and either active-subscription
 * error maps to ERROR_ACTIVE_SUBSCRIPTION. The five remaining listed errors map to ERROR_GENERAL.
 */
package com.peltador.subauth.ui.accountdelete;

import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AccountDeletionResult;

public interface AccountDeleteStatusMapper {
    static AccountDeleteViewModel.AccountDeleteDialogState toDialogState(AccountDeletionResult result) {
        boolean equals = result.equals(AccountDeletionResult.Success.INSTANCE);
        AccountDeleteViewModel.AccountDeleteDialogState accountDeleteDialogState = AccountDeleteViewModel.AccountDeleteDialogState.SUCCESS;
        if (equals) {
            return accountDeleteDialogState;
        }
        if ((result instanceof AccountDeletionResult.Error.ActiveSubscription) || result.equals(AccountDeletionResult.Error.SubscriptionStillActive.INSTANCE)) {
            return AccountDeleteViewModel.AccountDeleteDialogState.ERROR_ACTIVE_SUBSCRIPTION;
        }
        if (result.equals(AccountDeletionResult.Error.NoUser.INSTANCE) || (result instanceof AccountDeletionResult.Error.HttpFailure) || (result instanceof AccountDeletionResult.Error.Thrown) || result.equals(AccountDeletionResult.Error.EmptyResponse.INSTANCE) || (result instanceof AccountDeletionResult.Error.Unexpected)) {
            return AccountDeleteViewModel.AccountDeleteDialogState.ERROR_GENERAL;
        }
        // A result that matches none of the listed cases throws here, so each new result type
        // needs a branch above. A null result throws NullPointerException at the first equals
        // call.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Does nothing unless an implementation overrides it.
     */
    default void applyOverride(DeleteAccountStatusOverride deleteAccountStatusOverride) {
    }

    Enum collectStatus(MutableStateFlow stateFlow, Continuation continuation);
}
