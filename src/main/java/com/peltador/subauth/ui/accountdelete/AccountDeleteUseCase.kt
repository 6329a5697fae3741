package com.peltador.subauth.ui.accountdelete

import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteDialogState
import com.peltador.subauth.ui.accountdelete.AccountDeleteViewModel.AccountDeleteViewState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Deletes the signed-in account and says which dialog the screen shows next.
 */
interface AccountDeleteUseCase {
    /** Only a debug use case answers with an overridden status; the real one has none to set. */
    fun setOverride(override: DeleteAccountStatusOverride) {}

    suspend fun deleteAccount(viewState: MutableStateFlow<AccountDeleteViewState>): AccountDeleteDialogState
}
