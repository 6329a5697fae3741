package unnamed

import androidx.compose.runtime.Composable

/**
 * The privacy consent card over the home screen; onDismissed runs once the user answered.
 */
@Composable
fun PurrOverlay(purrUi: PurrUi, onDismissed: () -> Unit) {
    purrUi.Content(onDismissed)
}
