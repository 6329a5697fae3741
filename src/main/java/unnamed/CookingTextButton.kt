/*
 * Thin wrapper over Material's TextButton that passes its arguments through unchanged, so callers
 * share one entry point with Material's default text padding.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's borderless text button.
 */
@Composable
fun CookingTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Enabled state, colors and shape stay at TextButton's defaults.
    TextButton(onClick = onClick, modifier = modifier, contentPadding = contentPadding, content = content)
}
