package unnamed

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The log-in flow's message: its title and text, closed by the primary action. */
@Composable
fun MessageDialog(text: String, title: String?, onPrimaryAction: () -> Unit) {
    AlertDialog(
        onDismissRequest = onPrimaryAction,
        title = title?.let { { Text(it) } },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onPrimaryAction) { Text(stringResource(android.R.string.ok)) } },
    )
}
