/*
 * Shows the review prompt as a modal dialog; rate, feedback and close each only run the caller's
 * callback, so the caller must stop composing this to hide it, as nothing here holds whether it is
 * shown.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.peltador.cooking.R

/**
 * The review prompt's sentiment gate: a card with a title, a description, a rate button
 * ([onRate]), a feedback link ([onFeedback]) and a close icon in its top end corner ([onDismiss],
 * which a tap outside the card or back also runs).
 */
@Composable
fun SentimentGateDialog(modifier: Modifier?, onRate: () -> Unit, onFeedback: () -> Unit, onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        // A null modifier falls back to the plain Modifier.
        Card(modifier ?: Modifier) {
            // The Box lets the close icon overlay the column's top end corner instead of taking a
            // row of its own.
            Box {
                Column(Modifier.padding(32.dp)) {
                    Text(stringResource(R.string.review_prompt_title), Modifier.fillMaxWidth())
                    Text(stringResource(R.string.review_prompt_description), Modifier.padding(top = 4.dp).fillMaxWidth())
                    // Rate is a full-width button 20 dp below the description; feedback below it
                    // is centred text made clickable rather than a button.
                    Button(onClick = onRate, modifier = Modifier.padding(top = 20.dp).fillMaxWidth()) {
                        Text(stringResource(R.string.review_prompt_rate))
                    }
                    Text(
                        stringResource(R.string.review_prompt_feedback),
                        Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp).clickable(onClick = onFeedback)
                    )
                }
                // Padding is applied before size, so the 24 dp icon sits 12 dp in from the card's
                // top and end edges.
                IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd).padding(12.dp).size(24.dp)) {
                    Icon(Icons.Filled.Close, stringResource(R.string.review_prompt_close))
                }
            }
        }
    }
}
