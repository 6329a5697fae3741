/*
 * Each delete request clears the dialog, marks the view state as loading and waits 600 ms. It then
 * returns a dialog state mapped either from a stored override result or from a real account
 * deletion. applyStatusOverride sets that stored result, so it must run before requestDelete for
 * the override to take effect.
 */
package com.peltador.subauth.userui.accountdelete

import com.peltador.android.subauth.common.devsettings.models.DeleteAccountStatusOverride
import com.peltador.android.subauth.user.models.UserModel
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.userui.accountdelete.AccountDeleteViewModel.ViewState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AccountDeleteDebugUseCase(subauthUser: SubauthUser) :
    AccountDeleteMainUseCase(subauthUser) {
    private val subauthUser: SubauthUser = subauthUser
    /**
     * Null means no override. It is set only through applyStatusOverride.
     */
    private var userOverride: UserModel? = null
    override suspend fun requestDelete(viewState: MutableStateFlow<ViewState>): AccountDeleteDialogState? {
        return requestDeleteWithDelay(viewState)
    }

    private suspend fun requestDeleteWithDelay(viewState: MutableStateFlow<ViewState>): AccountDeleteDialogState? {
        // Clearing the dialog first hides any earlier result while loading is shown.
        viewState.update { it.copy(dialogState = AccountDeleteDialogState.NONE, isLoading = true) }
        // Simulated network latency for the debug flow
        delay(600L)
        // When an override is stored, the real deleteAccount call is skipped and the override is
        // mapped instead.
        userOverride?.run {
            viewState.update { it.copy(isLoading = false) }
            return toDialogState(this)
        }
        val user = subauthUser.deleteAccount()
        viewState.update { it.copy(isLoading = false) }
        return toDialogState(user)
    }

    override fun applyStatusOverride(override: DeleteAccountStatusOverride?) {
        // Null or NoOverride maps to null here, which restores the real deletion path.
        userOverride = override.toUserModel()
    }

    companion object {
        fun DeleteAccountStatusOverride?.toUserModel(): UserModel? =
            when (this) {
                DeleteAccountStatusOverride.Error_Anon_User -> UserModel.Error.AnonUser
                // Error overrides carry the fixed values 0 and "debug" instead of server data.
                DeleteAccountStatusOverride.Error_Existing_P1_User ->UserModel.Error.ExistingP1User(0, "debug")
                DeleteAccountStatusOverride.Error_Existing_P3_User -> UserModel.Error.ExistingP3User
                DeleteAccountStatusOverride.Error_Missing_Cookies -> UserModel.Error.MissingCookies(0, "debug")
                DeleteAccountStatusOverride.Error_Server -> UserModel.Error.ServerError(0, "debug")
                DeleteAccountStatusOverride.Error_Unknown -> UserModel.Error.UnknownError("debug")
                null, DeleteAccountStatusOverride.NoOverride -> null
                DeleteAccountStatusOverride.Success ->UserModel.Success
            }
    }
}
