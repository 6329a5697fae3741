package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A line of text on a settings screen, such as a section title or a hint.
 */
@Composable
fun SettingsText(title: String, modifier: Modifier = Modifier) {
    Text(text = title, style = MaterialTheme.typography.subtitle2, modifier = modifier.padding(16.dp))
}
