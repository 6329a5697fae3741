/*
 * View model for the account-deletion dialog. It holds the UI state in a flow that starts at
 * AccountDeleteUiState.INITIAL and exposes that flow through a second field. Each state change
 * rereads the current value and retries until j accepts a copied value. dismissIfSignedOut resets
 * the dialog to NONE only when the session checker reports no sign-in. cancelDialog launches a
 * cancel task in the view-model scope and then resets the dialog to NONE.
 */
package com.peltador.subauth.ui.accountdelete;

import kotlinx.coroutines.flow.b0;

import unnamed.AccountDeleteUiState;
import unnamed.AnalyticsReporter;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeUtilsKt;
import unnamed.ConfigState;
import unnamed.CoroutineUtils;
import unnamed.SessionChecker;
import unnamed.shb;

public final class AccountDeleteDialogViewModel extends shb {
    public final ConfigState accountRepository;
    public final AnalyticsReporter analytics;
    public final DeleteAccountUseCase deleteAccountUseCase;
    public final SessionChecker sessionChecker;
    public final b0 dialogState;
    /**
     * Refers to the same object as dialogState, not a separate read-only flow.
     */
    public final b0 dialogStateFlow;

    public AccountDeleteDialogViewModel(ConfigState accountRepository, AnalyticsReporter analytics, DeleteAccountUseCase deleteAccountUseCase, SessionChecker sessionChecker) {
        super();
        this.accountRepository = accountRepository;
        this.analytics = analytics;
        this.deleteAccountUseCase = deleteAccountUseCase;
        this.sessionChecker = sessionChecker;
        this.dialogState = ComposableLambdaFactory.mutableStateFlow(AccountDeleteUiState.INITIAL);
        this.dialogStateFlow = this.dialogState;
    }

    /**
     * Takes the view model as an argument. It returns true after resetting the dialog when the
     * user is signed out, and returns false with no state change when the user is signed in.
     */
    public static final boolean dismissIfSignedOut(AccountDeleteDialogViewModel viewModel) {
        Object it;
        if (!viewModel.sessionChecker.isSignedIn()) {
            b0 stateFlow = viewModel.dialogState;

            // Retry until the state update is applied atomically.
            do {
                it = stateFlow.getValue();
            } while(!stateFlow.j(it, AccountDeleteUiState.copy((AccountDeleteUiState)it, (String)null, AccountDeleteViewModel$AccountDeleteDialogState.NONE, false, true, 5)));

            // The copy passes null for the string, NONE for the dialog, false and true for the two
            // flags, and 5 as the last argument. cancelDialog passes false, false and 13 instead.
            return true;
        } else {
            return false;
        }
    }

    public final void cancelDialog(AccountDeleteViewModel$AccountDeleteDialogState dialogState) {
        // The cancel task is launched before the state is reset, so by the time it runs, the flow
        // may already show NONE.
        CoroutineUtils.launch(ComposeUtilsKt.getViewModelScope(this), null, null, new AccountDeleteViewModel$onDialogCancelButton$1(dialogState, this, null), 3);

        b0 stateFlow;
        Object it;
        // The field is reread on each pass, so a value changed by another writer between getValue
        // and j is picked up on the retry.
        do {
            stateFlow = this.dialogState;
            it = stateFlow.getValue();
        } while(!stateFlow.j(it, AccountDeleteUiState.copy((AccountDeleteUiState)it, (String)null, AccountDeleteViewModel$AccountDeleteDialogState.NONE, false, false, 13)));

    }
}
