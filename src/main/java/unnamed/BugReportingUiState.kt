package unnamed

import com.peltador.android.bugreporting.data.repository.MediaFile

/** The bug report form (BugReportingViewModel's state): the fields, the picked files and the send's progress. */
data class BugReportingUiState(
    val feedbackText: String,
    val attachments: List<MediaFile>,
    val email: String,
    val name: String,
    val isLoading: Boolean,
    val errorMessage: String?,
    val isErrorDialogShown: Boolean,
    val isEmailInvalid: Boolean,
    val isDescriptionEmpty: Boolean,
    val appConfig: AppConfig,
    val isSendDialogShown: Boolean,
)
