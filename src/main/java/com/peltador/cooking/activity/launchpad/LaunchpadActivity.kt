/*
 * Hosts the launch pad onboarding screen. onCreate styles the window, inflates the layout and
 * starts watching the user session, credential manager results and network state, then puts the
 * Compose Onboarding UI into the onboarding view. Onboarding callbacks go to small action classes
 * that hold this activity. Pressing Done opts into newsletters and calls showNextUpsell, which
 * waits for the push prompt to close and then calls startNlFlow. startNlFlow waits for subscribing
 * to finish, navigates onward and finishes this activity. pushUpsellViewModel.isShowing is state
 * shared with the push prompt, read in showNextUpsell and reset in onDestroy.
 */
package com.peltador.cooking.activity.launchpad

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver
import com.peltador.cooking.R
import com.peltador.cooking.activity.PushUpsellViewModel
import com.peltador.cooking.common.util.NetworkConnectivityStatus
import com.peltador.cooking.features.newsletter.NewsletterSubscriptionViewModel
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.models.LaunchpadViewModel
import com.peltador.cooking.navigation.BrowseScreen
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import unnamed.AppLaunchPerformanceTracker
import unnamed.BaseCookingActivity
import unnamed.CredentialCancelled
import unnamed.CredentialFetchFailed
import unnamed.CredentialIgnored
import unnamed.CredentialLoginFailed
import unnamed.CredentialLoginSucceeded
import unnamed.CredentialSsoLoginFailed
import unnamed.CredentialSsoLoginSucceeded
import unnamed.CredentialStatus
import com.peltador.cooking.integrations.push.di.FcmTokenStringProvider
import unnamed.Logger
import unnamed.MediaActivityUtils
import unnamed.RumSessionIdProvider
import unnamed.SubAuthClient
import unnamed.SupportEmailHelperFactory
import unnamed.navigateWithinActivity

@AndroidEntryPoint
class LaunchpadActivity : BaseCookingActivity(2) {
    @Inject
    lateinit var subauthClient: SubAuthClient

    @Inject
    lateinit var subauth: SubauthSetup

    @Inject
    lateinit var preferences: CookingPreferences

    @Inject
    lateinit var newsletterSubscriptionViewModel: NewsletterSubscriptionViewModel

    @Inject
    lateinit var pushUpsellViewModel: PushUpsellViewModel

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var supportEmailHelperFactory: SupportEmailHelperFactory

    @Inject
    lateinit var rumSessionIdProvider: RumSessionIdProvider

    @Inject
    lateinit var fcmTokenStringProvider: FcmTokenStringProvider

    @Inject
    lateinit var networkStatus: NetworkConnectivityStatus

    @Inject
    lateinit var appLaunchPerformanceTracker: AppLaunchPerformanceTracker

    @Inject
    lateinit var moshi: Moshi

    /**
     * Starts true and is passed as the second BrowseScreen argument wherever startNlFlow builds or
     * copies a browse destination.
     */
    private var browseFlag: Boolean = true

    /**
     * The observer is built once on first access, so onCreate and onDestroy add and remove the
     * same instance.
     */
    private val credentialManagerLazy: Lazy<CredentialManagerLifecycleObserver> =
        lazy {
            CredentialManagerLifecycleObserver(this)
        }

    /**
     * The nav flow screen is read once, on first use in startNlFlow, and may be null; with no
     * screen the default BrowseScreen is opened.
     */
    val launchPadScreenLazy =
        lazy {
            MediaActivityUtils.getNavFlowScreen<LaunchPadScreen>(this)
        }

    private val sessionObserver = UserStateListener(this)

    /**
     * The first showNextUpsell call sets this, and while it is non-null later calls return at
     * once.
     */
    private var nextUpsellJob: Job? = null

    val newsletterViewModel: NewsletterSubscriptionViewModel get() = this.newsletterSubscriptionViewModel

    /**
     * Created through viewModels(), so it is kept across configuration changes of this activity.
     */
    val launchPadViewModel: LaunchpadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        window.statusBarColor = getColor(R.color.white)
        window.navigationBarColor = getColor(R.color.white)

        val controller =
            WindowInsetsControllerCompat(
                window,
                window.decorView,
            )
        // Dark status bar icons keep them visible on the white status bar set above.
        controller.isAppearanceLightStatusBars = true

        // The layout must be set before the requireViewById calls below, which throw if the id is
        // not found.
        setContentView(R.layout.launchpad_activity)

        val container: View = requireViewById(R.id.container)
        // Lets the container lay out under the status bar.
        container.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // Observed with this activity as lifecycle owner, so UserStateListener gets updates only
        // while the activity is started, and they stop at destroy.
        launchPadViewModel.userSessionState.observe(this, sessionObserver)

        // The credential manager follows the process lifecycle, not this activity's
        ProcessLifecycleOwner.get().lifecycle.addObserver(credentialManagerLazy.value)
        // Results are collected in lifecycleScope, so collection ends with this activity; the
        // observer itself is removed in onDestroy.
        credentialManagerLazy.value.results.onEach {
            // SIGNED_IN and CRITERIA_NOT_MET are matched as CredentialStatus values, the others by
            // type. Any other result is only recorded as an unknown checkpoint.
            when (it) {
                is CredentialIgnored -> {}
                is CredentialLoginSucceeded, is CredentialSsoLoginSucceeded, CredentialStatus.SIGNED_IN -> {
                    // A plain login, an SSO login and an already signed in status all show the
                    // same success toast.
                    Toast
                        .makeText(
                            applicationContext,
                            R.string.login_success,
                            Toast.LENGTH_SHORT,
                        ).show()
                }

                is CredentialLoginFailed -> {
                    Logger.error(Exception("Credential Manager login failed ${it.error}"), "Error occurred while executing Credential Manager")
                }

                is CredentialSsoLoginFailed -> {
                    Logger.error(Exception("Credential Manager SSO login failed ${it.error}"), "Error occurred while executing Credential Manager")
                }

                is CredentialFetchFailed -> {
                    Logger.error(
                        Exception("Credential Manager failed to get credentials"),
                        "Failed to get credentials from Credential Manager ${it.reason}",
                    )
                }

                CredentialStatus.CRITERIA_NOT_MET -> {
                    Logger.info("Criteria to execute Credential Manager has not been met")
                }

                is CredentialCancelled -> {
                    Logger.info("Credential Manager cancelled")
                }

                else -> Logger.checkpoint(
                    "credential manager result",
                    "status" to "unknown",
                )
            }
        }.launchIn(lifecycleScope)

        val composable: ComposeView = requireViewById(R.id.onboarding)
        composable.visibility = View.VISIBLE
        composable.setContent {
            // remember keeps one combined flow across recompositions. collectAsState starts at
            // false, so the upsell stays hidden until both flows have emitted. It then shows only
            // when the request is non-null and upsell is enabled; for example, a null request with
            // upsell enabled gives false.
            val showUpsell by remember {
                combine(newsletterViewModel.request, launchPadViewModel.isUpsellEnabled) { request, enabled ->
                    request != null && enabled
                }
            }.collectAsState(false)

            Onboarding(
                viewModel = launchPadViewModel,
                showUpsell = showUpsell,
                onNewsletterToggled = NewsletterUpsellToggle(newsletterViewModel),
                // Done opts the user into the switched-on newsletters; the launch pad leaves once that ends.
                onUpsellDone = {
                    newsletterViewModel.optIntoNewsletter()
                    showNextUpsell()
                },
                onContactUs = ContactUsAction(this),
                onPrivacyPolicy = PrivacyPolicyAction(this),
            )
        }

        // Only hides the offline banner on coming back online; an offline value leaves the banner
        // as it is here.
        networkStatus.onlineState.onEach {
            if (it) launchPadViewModel.showOfflineBanner.value = false
        }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the state held on the app's push prompt view model, so nothing from this run carries
        // into its next use (each launch pad gets a newsletter view model of its own).
        pushUpsellViewModel.isShowing.value = false
        ProcessLifecycleOwner.get().lifecycle.removeObserver(credentialManagerLazy.value)
    }

    fun showNextUpsell() {
        // Keeps a second Done press from starting a second wait chain.
        if (nextUpsellJob != null) return
        // Collects the push prompt state until a not-showing value arrives, takes only that one,
        // then starts the newsletter wait.
        nextUpsellJob = pushUpsellViewModel.isShowing
            .filter { showing -> !showing }
            .take(1)
            .onEach { startNlFlow() }
            .launchIn(lifecycleScope)
    }

    fun startNlFlow() {
        // Skips false values and completes after the first true one, so nothing navigates until
        // subscribing has finished.
        newsletterViewModel.subscribed
            .filter { finished -> finished }
            .take(1)
            .onEach {
                // For example, a final destination that is a BrowseScreen becomes copy(true,
                // browseFlag), any other destination is used unchanged, and with no screen or no
                // final destination a new BrowseScreen(true, browseFlag) is opened.
                val screen = launchPadScreenLazy.value
                // A browse destination is reopened as coming from the launchpad
                val destination: CookingScreen? =
                    screen?.finalDestination?.let { finalDestination ->
                        if (finalDestination is BrowseScreen) {
                            finalDestination.copy(true, browseFlag)
                        } else {
                            finalDestination
                        }
                    }
                navigateWithinActivity(destination ?: BrowseScreen(true, browseFlag))
                // Finishing right after navigating removes the launch pad, so back does not return
                // to it.
                finish()
            }.launchIn(lifecycleScope)
    }
}
