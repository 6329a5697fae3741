package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/** A snackbar that stands for one of the screen's actions ([action]); it has no action label or dismiss button. */
class ActionSnackbarVisuals(
    override val message: String,
    val action: SnackbarAction,
    override val duration: SnackbarDuration,
) : SnackbarVisuals {
    override val actionLabel: String? = null
    override val withDismissAction: Boolean = false
}
