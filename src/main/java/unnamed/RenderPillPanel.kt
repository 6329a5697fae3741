/*
 * Lays out one full-screen column padded by 32dp, showing the pill's title in the headline style,
 * its description 16dp below, and then the link buttons in the order the pill lists them.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.peltador.android.poisonpill.model.Pill

/**
 * The blocking poison pill panel: the pill's title and description, and one button for each of
 * its description links, which opens the link.
 */
@Composable
fun renderPillPanel(updateStatusStore: UpdateStatusStore, pill: Pill) {
    // The context is captured during composition so each button's click handler can start a view
    // activity later.
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxSize().padding(32.dp)) {
        Text(text = pill.title, style = MaterialTheme.typography.headlineSmall)
        Text(text = pill.description, modifier = Modifier.padding(top = 16.dp), style = MaterialTheme.typography.bodyLarge)
        // Each link entry is destructured into a label and a url, and an empty list shows only the
        // title and description.
        pill.descriptionLinks.forEach { (label, url) ->
            TextButton(onClick = { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }) {
                Text(text = label)
            }
        }
    }
}
