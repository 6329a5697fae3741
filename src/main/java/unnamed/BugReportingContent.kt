/*
 * Draws the report form from the view model's uiState flow and recomposes on each new state, while
 * every edit, file pick and removal goes back to the view model, which owns the form's data. A
 * picked file goes to onMediaSelected together with the activity. Sending goes through
 * BugReportActionHandler, which gets an online check, the view model, this composition's scope,
 * the snackbar host and the offline message. Two dialogs follow the state's flags: the sent dialog
 * finishes the activity on OK or dismiss, while the error dialog only calls onErrorDialogDismissed
 * and leaves the form open for another try.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.android.bugreporting.BugReportActionHandler
import com.peltador.android.bugreporting.BugReportingActivity
import com.peltador.android.bugreporting.data.BugReportingViewModel

/**
 * The bug report screen (BugReportingActivity's content) on its view model's state: the e-mail and
 * description fields with their errors, the picked files, Add a file, the account line and the
 * disclaimer; Send sends the report while the device is online (BugReportActionHandler), and a
 * dialog tells whether it was sent.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BugReportingContent(activity: BugReportingActivity) {
    // viewModel() takes the view model from the nearest ViewModelStoreOwner, so the same instance
    // and its state outlive recomposition.
    val viewModel: BugReportingViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // GetContent gives null when the user backs out without choosing a file, so only a real uri
    // reaches the view model.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { viewModel.onMediaSelected(activity, it) }
    }
    // The handler is rebuilt on each recomposition, and the online check is passed as a lambda, so
    // connectivity is read when Send is tapped rather than when the screen is drawn.
    val send = BugReportActionHandler(
        { activity.networkStatus.isOnline() }, viewModel, scope, snackbarHostState,
        "You are offline. Connect to the internet to send the report.",
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Report a bug") },
                navigationIcon = { TextButton(onClick = { activity.finish() }) { Text("Close") } },
                actions = { TextButton(onClick = { send.invoke() }, enabled = !state.isLoading) { Text("Send") } },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The column scrolls, so the fields, the attachment rows and the disclaimer stay
            // reachable however long the attachment list grows.
            Column(Modifier.fillMaxSize().padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
                Spacer(Modifier.height(16.dp))
                OutlinedTextField(
                    value = state.email, onValueChange = viewModel::onEmailChanged, singleLine = true,
                    label = { Text("Email (required)") }, modifier = Modifier.fillMaxWidth(),
                )
                // Error lines show only while the view model flags a field; no validation happens
                // in this composable.
                if (state.isEmailInvalid) ErrorLine("Please enter your email address to proceed.")
                Spacer(Modifier.height(20.dp))
                OutlinedTextField(
                    value = state.feedbackText, onValueChange = viewModel::onFeedbackTextChanged,
                    label = { Text("Description (required)") }, modifier = Modifier.fillMaxWidth().height(150.dp),
                )
                // While the description is flagged empty, the error takes the place of the helper
                // hint instead of appearing under it.
                if (state.isDescriptionEmpty) {
                    ErrorLine("Please describe the issue to proceed.")
                } else {
                    Text("Describe the issue and how often you\u2019ve encountered it.", fontSize = 12.sp)
                }
                Spacer(Modifier.height(20.dp))
                Text("Include an image or video of the issue (optional)", fontSize = 14.sp)
                state.attachments.forEachIndexed { index, file ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The index starts at 0, so the first of two files reads "attachment 1 of
                        // 2".
                        Text("${file.filename} (attachment ${index + 1} of ${state.attachments.size})", Modifier.weight(1f))
                        // Remove passes the MediaFile itself, so the view model is left to find
                        // that entry in its list.
                        TextButton(onClick = { viewModel.onAttachmentRemoved(file) }) { Text("Remove") }
                    }
                }
                TextButton(onClick = { picker.launch("*/*") }) { Text("Add a file") }
                Spacer(Modifier.height(20.dp))
                // The account line repeats the e-mail field as typed, so it changes with every
                // keystroke.
                Text("Account      ${state.email}", fontSize = 14.sp)
                Spacer(Modifier.height(20.dp))
                Text(
                    "Some diagnostic information will be sent to Example Media Group. This information will be used " +
                        "to address technical issues with our app, subject to our Terms of Service and Privacy Policy.",
                    fontSize = 12.sp,
                )
                Spacer(Modifier.height(16.dp))
            }
            // The spinner is drawn after the column inside the Box, so it sits on top of the form
            // while isLoading holds; Send is disabled by the same flag.
            if (state.isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
    // Both dialogs sit outside the Scaffold and are checked separately, so each one depends only
    // on its own flag.
    if (state.isSendDialogShown) {
        AlertDialog(
            onDismissRequest = { activity.finish() },
            confirmButton = { TextButton(onClick = { activity.finish() }) { Text("OK") } },
            title = { Text("Report sent") },
            text = { Text("Thank you. Your report was sent.") },
        )
    }
    if (state.isErrorDialogShown) {
        // A tap outside the error dialog and a tap on its OK both go to the view model, which is
        // left to clear the flag.
        AlertDialog(
            onDismissRequest = viewModel::onErrorDialogDismissed,
            confirmButton = { TextButton(onClick = viewModel::onErrorDialogDismissed) { Text("OK") } },
            title = { Text("Report not sent") },
            text = { Text("The report could not be sent. Please try again.") },
        )
    }
}

/**
 * Gives field errors one shared look: the theme's error colour, 12sp text and a 4dp gap below the
 * field.
 */
@Composable
private fun ErrorLine(text: String) {
    Text(text, color = MaterialTheme.colorScheme.error, fontSize = 12.sp, modifier = Modifier.padding(top = 4.dp))
}
