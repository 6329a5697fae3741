package unnamed

/**
 * Event indicating that an error occurred on submit that needs to be shown to the user.
 */
data class ShowSubmitErrorDialog(val message: String) : UiEvent
