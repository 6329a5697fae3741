/*
 * Holds the bug-report form as one immutable BugReportingUiState in a StateFlow and changes it
 * only through copy-based update calls. On creation it prefills name and email from the
 * repository, and each edit, attachment pick or removal rewrites one field. onSendButtonClicked
 * validates email and description, and only when both pass does it launch the repository send.
 * That send sets isLoading and then picks the success or error dialog from the returned requestId.
 */
package com.peltador.android.bugreporting.data

import android.content.Context
import android.net.Uri
import android.util.Patterns
import com.peltador.android.bugreporting.data.repository.BugReportingRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppConfig
import unnamed.BugReportingUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.bugreporting.data.repository.MediaFile
import kotlinx.coroutines.launch

class BugReportingViewModel internal constructor(
    private val repository: BugReportingRepositoryImpl,
    private val appConfig: AppConfig,
) : ViewModel() {

    /**
     * Starting state has empty text, no attachments and every flag false; only appConfig comes
     * from the constructor.
     */
    private val mutableUiState = MutableStateFlow(
        BugReportingUiState(
            feedbackText = "",
            attachments = emptyList(),
            email = "",
            name = "",
            isLoading = false,
            errorMessage = null,
            isErrorDialogShown = false,
            isEmailInvalid = false,
            isDescriptionEmpty = false,
            appConfig = appConfig,
            isSendDialogShown = false,
        ),
    )

    val uiState = mutableUiState.asStateFlow()

    init {
        // Runs asynchronously, so when it completes it replaces whatever email and name the state
        // holds at that moment; null values become empty strings.
        viewModelScope.launch {
            val userInfoHolder = repository.getUserNameAndEmail()
            mutableUiState.update { state ->
                state.copy(
                    email = userInfoHolder.email.orEmpty(),
                    name = userInfoHolder.name.orEmpty(),
                )
            }
        }
    }

    fun onMediaSelected(context: Context, mediaUri: Uri) {
        viewModelScope.launch {
            val attachment =
                repository.getAttachmentDetails(
                    context,
                    mediaUri,
                )

            // Builds a new list instead of mutating the old one, so collectors see a changed
            // value; picking the same media twice adds it twice.
            mutableUiState.update { state ->
                state.copy(
                    attachments = state.attachments.toMutableList().also {
                        it += attachment
                    },
                )
            }
        }
    }

    fun onEmailChanged(email: String) = mutableUiState.update { it.copy(email = email) }

    fun onFeedbackTextChanged(text: String) = mutableUiState.update { it.copy(feedbackText = text) }

    /**
     * List minus removes only the first element equal to attachment, so one of two duplicates
     * stays.
     */
    fun onAttachmentRemoved(attachment: MediaFile) = mutableUiState.update { state -> state.copy(attachments = state.attachments - attachment) }

    fun onErrorDialogDismissed() = mutableUiState.update { it.copy(isErrorDialogShown = false) }

    fun onSendButtonClicked() {
        val state = mutableUiState.value
        val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(state.email).matches()
        val isDescriptionEmpty = state.feedbackText.isBlank()
        // The flags are written before the early return so the form shows them whether or not
        // sending goes ahead; errorMessage is cleared on every attempt.
        mutableUiState.update { state ->
            state.copy(
                errorMessage = null,
                isEmailInvalid = !isEmailValid,
                isDescriptionEmpty = isDescriptionEmpty,
            )
        }
        // Both operands are already computed Booleans, so the non-short-circuit or gives the same
        // result: stop if the email is invalid or the description is blank.
        if (!isEmailValid or isDescriptionEmpty) return

        viewModelScope.launch {
            // value is read after isLoading is set, so the request uses the name, email, text and
            // attachments current at that moment, not the snapshot validated above.
            mutableUiState.run {
                update { state ->
                    state.copy(
                        isLoading = true,
                    )
                }

                val response =
                    repository.invokeBugReportingEmail(
                        name = value.name,
                        emailAddress = value.email,
                        description = value.feedbackText,
                        attachments = value.attachments,
                    )

                // A null or blank requestId counts as failure and opens the error dialog; any
                // other value opens the send dialog.
                if (response.requestId.isNullOrBlank()) {
                    update { state ->
                        state.copy(
                            isLoading = false,
                            isErrorDialogShown = true,
                        )
                    }
                } else {
                    update { state ->
                        state.copy(
                            isLoading = false,
                            isSendDialogShown = true,
                        )
                    }
                }
            }
        }
    }
}
