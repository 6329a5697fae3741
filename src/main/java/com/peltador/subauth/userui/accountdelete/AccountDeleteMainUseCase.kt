/*
 * Deletes the account through SubauthUser while flagging the shared view state as loading, then
 * returns the result mapped to a dialog state for the caller to apply.
 */
package com.peltador.subauth.userui.accountdelete

import com.peltador.subauth.ui.accountdelete.AccountDeleteStatusMapper.toDialogState
import com.peltador.subauth.ui.accountdelete.AccountDeleteUseCase
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.SubauthUser

open class AccountDeleteMainUseCase(
    private val subauthUser: SubauthUser
) : AccountDeleteUseCase {

    override suspend fun deleteAccount(viewState: MutableStateFlow<AccountDeleteViewState>): AccountDeleteViewModel.AccountDeleteDialogState {
        // Atomically reset the dialog and mark the view state as loading
        while (true) {
            val current = viewState.value
            // compareAndSet fails if another writer changed the state after the read, so the loop
            // retries with fresh data instead of overwriting that change.
            if (viewState.compareAndSet(current, current.copy(dialogState = AccountDeleteViewModel.AccountDeleteDialogState.NONE, isLoading = true))) break
        }
        val result = subauthUser.deleteAccount()
        // Atomically clear the loading flag
        while (true) {
            val current = viewState.value
            if (viewState.compareAndSet(current, current.copy(isLoading = false))) break
        }
        // The dialog state is returned, not written into viewState here.
        return toDialogState(result)
    }
}
