/*
 * Holds the account-deletion screen's state and turns user actions into state changes and
 * analytics events. Action methods launch in viewModelScope, emit to the shared analytics flow and
 * update one MutableStateFlow that the UI reads through uiState. Network-dependent actions check
 * connectivity first and, when offline, show a snackbar instead of a dialog. Deletion is delegated
 * to AccountDeleteUseCase, whose returned dialog state picks the next dialog.
 */
package com.peltador.subauth.ui.accountdelete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.devsettings.models.DeleteAccountStatusOverride
import com.peltador.subauth.ui.analytics.AnalyticsEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.NetworkStatus

/**
 * emit is a suspend function, so each analytics emission runs inside a launched coroutine.
 */
class AccountDeleteViewModel(
    private val nytUser: NYTUser,
    val analyticsEventFlow: MutableSharedFlow<AnalyticsEvent>,
    private val accountDeleteUseCase: AccountDeleteUseCase,
    private val networkStatus: NetworkStatus,
) : ViewModel() {
    /**
     * NONE means no dialog is shown; the UI passes these values back so each button or visibility
     * report maps to its own analytics event.
     */
    enum class AccountDeleteDialogState() {
        NONE,
        SUCCESS,
        CONFIRM_DELETE,
        ERROR_ACTIVE_SUBSCRIPTION,
        ERROR_GENERAL,
    }

    /**
     * Starts from EMPTY; requestDeleteAccount also hands this mutable flow to the use case.
     */
    private val viewStateFlow = MutableStateFlow(AccountDeleteViewState.EMPTY)
    val uiState: StateFlow<AccountDeleteViewState> = viewStateFlow

    // returns whether offline
    private fun handleOffline(): Boolean {
        // Any open dialog is replaced by NONE and the snackbar raised; callers return early on
        // true so no network work starts.
        if (networkStatus.isOnline().not()) {
            viewStateFlow.update {
                it.copy(
                    dialogState = AccountDeleteDialogState.NONE,
                    showSnackbar = true,
                )
            }
            return true
        }
        return false
    }

    fun checkUserEmail() {
        viewModelScope.launch {
            if (handleOffline()) return@launch

            // The let branch yields Unit, not null, so the elvis branch runs only when getEmail
            // returns null, clearing the email and showing the general error dialog.
            nytUser.getEmail()?.let { email ->
                viewStateFlow.update { it.copy(userEmail = email) }
            } ?: viewStateFlow.update {
                it.copy(
                    userEmail = "",
                    dialogState = AccountDeleteDialogState.ERROR_GENERAL
                )
            }
        }
    }

    /**
     * The analytics event comes from the argument, not the current state, so callers must pass the
     * dialog being dismissed; it is emitted asynchronously and may follow the reset to NONE.
     */
    fun dismissDialog(dialogState: AccountDeleteDialogState) {
        onDialogCancelButton(dialogState)
        viewStateFlow.update { it.copy(dialogState = AccountDeleteDialogState.NONE) }
    }

    /**
     * Leaves the dialog state untouched.
     */
    fun dismissSnackbar() = viewStateFlow.update { it.copy(showSnackbar = false) }

    fun onActivityCreate() {
        viewModelScope.launch {
            analyticsEventFlow.emit(AnalyticsEvent.ScreenEvent.ActivityCreateEvent)
        }
    }

    // When a delete account button is clicked
    fun onDeleteAccountClicked() {
        viewModelScope.launch {
            // Only opens the confirmation dialog; nothing is deleted until requestDeleteAccount
            // runs.
            analyticsEventFlow.emit(AnalyticsEvent.DialogButtonEvent.DeleteAccountClickedEvent)
            viewStateFlow.update {
                it.copy(
                    dialogState = AccountDeleteDialogState.CONFIRM_DELETE,
                )
            }
        }
    }

    // When a cancel button is clicked on any active dialog
    fun onDialogCancelButton(dialogState: AccountDeleteDialogState) {
        viewModelScope.launch {
            when (dialogState) {
                // NONE has no dialog to cancel, so it is logged rather than tracked.
                AccountDeleteDialogState.NONE -> Logger.log("dialog cancel button clicked in unknown state")
                AccountDeleteDialogState.CONFIRM_DELETE ->
                    analyticsEventFlow.emit(AnalyticsEvent.DialogButtonEvent.ConfirmDeleteDialogCancelEvent)

                AccountDeleteDialogState.SUCCESS ->
                    analyticsEventFlow.emit(AnalyticsEvent.DialogButtonEvent.SuccessDialogCancelEvent)

                AccountDeleteDialogState.ERROR_ACTIVE_SUBSCRIPTION ->
                    analyticsEventFlow.emit(AnalyticsEvent.DialogButtonEvent.ActiveSubscriptionDialogCancelEvent)

                AccountDeleteDialogState.ERROR_GENERAL ->
                    analyticsEventFlow.emit(AnalyticsEvent.DialogButtonEvent.GeneralErrorDialogCancelEvent)
            }
        }
    }

    fun onDialogVisible(dialogState: AccountDeleteDialogState) {
        viewModelScope.launch {
            // NONE emits nothing because no dialog is visible.
            when (dialogState) {
                AccountDeleteDialogState.CONFIRM_DELETE ->
                    analyticsEventFlow.emit(AnalyticsEvent.VisibilityEvent.ConfirmDeleteDialogVisibleEvent)

                AccountDeleteDialogState.SUCCESS ->
                    analyticsEventFlow.emit(AnalyticsEvent.VisibilityEvent.SuccessDialogVisibleEvent)

                AccountDeleteDialogState.ERROR_ACTIVE_SUBSCRIPTION ->
                    analyticsEventFlow.emit(AnalyticsEvent.VisibilityEvent.ActiveSubscriptionDialogVisibleEvent)

                AccountDeleteDialogState.ERROR_GENERAL ->
                    analyticsEventFlow.emit(AnalyticsEvent.VisibilityEvent.GeneralErrorDialogVisibleEvent)

                else -> {
                    // do nothing
                }
            }
        }
    }

    fun onPageVisible() {
        viewModelScope.launch {
            analyticsEventFlow.emit(AnalyticsEvent.VisibilityEvent.PageVisibleEvent)
        }
    }

    fun setDeleteAccountStatusOverride(deleteAccountStateOverride: DeleteAccountStatusOverride) {
        accountDeleteUseCase.setOverride(deleteAccountStateOverride)
    }

    fun requestDeleteAccount() {
        viewModelScope.launch {
            // Emitted before the offline check, so an offline request is still recorded.
            analyticsEventFlow.emit(AnalyticsEvent.DialogButtonEvent.RequestDeleteAccountEvent)

            if (handleOffline()) return@launch

            // The use case gets the mutable flow itself, not a snapshot, so it can write state
            // while deleting; the dialog state it returns then replaces dialogState.
            val deleteState = accountDeleteUseCase.deleteAccount(viewStateFlow)
            viewStateFlow.update { it.copy(dialogState = deleteState) }
        }
    }

    /**
     * Every change goes through copy inside update, so fields not named keep their values;
     * isLoading is never changed in this class.
     */
    data class AccountDeleteViewState(
        val userEmail: String,
        val dialogState: AccountDeleteDialogState,
        val isLoading: Boolean,
        val showSnackbar: Boolean,
    ) {
        companion object {
            val EMPTY = AccountDeleteViewState(
                userEmail = "",
                dialogState = AccountDeleteDialogState.NONE,
                isLoading = false,
                showSnackbar = false,
            )
        }
    }
}
