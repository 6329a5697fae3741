/*
 * Holds the immutable state of a comment form: three text inputs, a title and an
 * email-notification choice, plus loading and verified-user flags, all updated through data-class
 * copy.
 */
package unnamed

/**
 * A fresh state starts loading and unverified, with empty fields and email notification switched
 * on.
 */
data class WriteNewCommentUIState(
    val data: InputData = InputData(
        name = InputData.InputField(),
        location = InputData.InputField(),
        comment = InputData.InputField(),
        title = "",
        sendEmailNotification = true,
    ),
    val isLoading: Boolean = true,
    val isVerifiedUser: Boolean = false,
    val showVerifiedUserError: Boolean = false,
) {
    data class InputData(
        val name: InputField,
        val location: InputField,
        val comment: InputField,
        val title: String,
        val sendEmailNotification: Boolean,
    ) {
        /**
         * A default field is empty and not valid, and it carries no error or message.
         */
        data class InputField(
            val error: InputFieldError? = null,
            val value: String = "",
            val isValid: Boolean = false,
            val message: String? = null,
        )

        data class InputFieldError(
            val errorMessage: String? = null,
            val errorId: Int? = null,
            val limit: Int? = null,
        )
    }

    sealed class InputErrorKind {
        object Empty : InputErrorKind()

        object Filled : InputErrorKind()

        object Pending : InputErrorKind()

        object Failed : InputErrorKind()
    }
}
