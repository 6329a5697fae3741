package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.subauth.core.purr.PurrSubAuthManager
import com.peltador.cooking.R
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The privacy UI: the data-processing consent card that the screens show while a consent prompt
 * is pending, and the events of the user's answers.
 */
class PurrUi(private val purrManager: PurrSubAuthManager) : AnalyticsFlows, PurrEventSource {
    override val tcfEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)
    override val tosEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Shows the consent card while the prompt is pending; onDone runs after the answer. */
    @Composable
    fun Content(onDone: () -> Unit) {
        val pending by purrManager.pendingPromptState().collectAsState()
        if (!pending) return
        LaunchedEffect(Unit) { tcfEvents.emit(EVENT_SHOWN) }
        Card(Modifier.padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.purr_consent_title))
                Text(stringResource(R.string.purr_consent_body), Modifier.padding(top = 8.dp))
                Row(Modifier.padding(top = 16.dp)) {
                    TextButton(onClick = { answer(PurrPrivacyPreferenceValue.OPT_OUT, EVENT_REJECT_ALL, onDone) }) {
                        Text(stringResource(R.string.purr_consent_reject))
                    }
                    Button(onClick = { answer(PurrPrivacyPreferenceValue.OPT_IN, EVENT_ACCEPT_ALL, onDone) }) {
                        Text(stringResource(R.string.purr_consent_accept))
                    }
                }
            }
        }
    }

    private fun answer(value: PurrPrivacyPreferenceValue, event: String, onDone: () -> Unit) {
        purrManager.setPreference(PurrPrivacyPreferenceName.GDPR, value)
        tcfEvents.tryEmit(event)
        onDone()
    }

    companion object {
        const val EVENT_SHOWN = "blocker_card_shown"
        const val EVENT_ACCEPT_ALL = "accept_all"
        const val EVENT_REJECT_ALL = "reject_all"
    }
}
