/*
 * Snackbar message plus an optional action label and callback, compared by value.
 */
package unnamed

data class SnackbarModel(
    val message: String,
    val actionLabel: String?,
    val action: (() -> Unit)?
)
