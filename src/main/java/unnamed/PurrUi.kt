package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.peltador.android.subauth.core.purr.PurrSubAuthManager
import com.peltador.subauth.ui.purr.tcf.TCFViewModel
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.Navigation
import com.peltador.subauth.ui.purr.tcf.TCFViewModel.Companion.TCFScreenValue
import com.peltador.subauth.ui.purr.ui.screens.PRIVACY_POLICY_URL
import com.peltador.subauth.ui.login.SubauthLoginActivity
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.subauth.ui.purr.ui.screens.blockerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The privacy UI: the consent (TCF) blocker card that the screens show while a consent prompt is
 * pending, on the app's PURR client, and the events of the user's answers.
 */
class PurrUi(private val purrManager: PurrSubAuthManager, private val purrClient: () -> PurrClient) : AnalyticsFlows, PurrEventSource {
    override val tcfEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)
    override val tosEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** Shows the blocker card while the prompt is pending; onDone runs after the answer. */
    @Composable
    fun Content(onDone: () -> Unit) {
        val context = LocalContext.current
        val model = viewModel {
            val store = purrManager.privacyStore
            TCFViewModel(purrClient(), this@PurrUi, store, TcfVendors(purrManager, store), Dispatchers.IO, Dispatchers.Default)
        }
        val pending by purrManager.pendingPromptState().collectAsState()
        val state by model.state.collectAsState()
        if (state.tcfScreen == TCFScreenValue.FINISH) LaunchedEffect(Unit) { onDone() }
        // The blocker's log-in opens the log-in, its subscribe the launch pad's paywall.
        LaunchedEffect(model) {
            model.navigationEvents.collect { to ->
                when (to) {
                    Navigation.LOGIN -> context.startActivity(Intent(context, SubauthLoginActivity::class.java))
                    Navigation.SUBSCRIBE, Navigation.SHORT_TERM_SUBSCRIBE -> context.startActivity(Intent(context, LaunchpadActivity::class.java))
                    Navigation.PRIVACY -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)))
                }
            }
        }
        if (!pending && state.tcfScreen == TCFScreenValue.HIDDEN) return
        blockerScreen(
            modifier = Modifier,
            navigationState = TCFNavigationState(),
            onLinkClick = { url -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
            viewModel = model,
        )
    }
}
