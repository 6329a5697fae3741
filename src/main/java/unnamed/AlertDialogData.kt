package unnamed

/**
 * Texts of an alert dialog (CookingAlertDialog): an optional title and body, and the confirm button's label.
 */
data class AlertDialogData(val title: String?, val text: String?, val actionText: String)
