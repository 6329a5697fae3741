/*
 * Draws a Material 3 Button whose container and content colours, and its label style, come from
 * the current AppTheme, so it follows the theme's light or dark set.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The theme's filled call-to-action button with a text label. */
@Composable
fun AppButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String) {
    // Call it inside AppTheme to get the dark colours; outside it, the light defaults apply.
    Button(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.ctaContainer, contentColor = AppTheme.colors.ctaContent),
    ) {
        Text(text = text, style = AppTheme.typography.label)
    }
}
