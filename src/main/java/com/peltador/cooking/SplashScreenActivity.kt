/*
 * Shows the system splash screen while deciding where the app should open, and keeps it visible
 * until that choice is made. onCreate installs the splash, builds a page context, shows a survey
 * for the splash target, logs the incoming URI with its share token redacted, and then starts a
 * coroutine. That coroutine waits for the update check, picks either the update screen or the
 * deep-link destination, sets navigated so the splash can close, navigates, and finishes this
 * activity.
 */
package com.peltador.cooking

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import com.peltador.android.eventtracker.EventTracker
import com.peltador.cooking.activity.SplashScreenViewModel
import com.peltador.cooking.common.models.withShareTokenRedacted
import com.peltador.cooking.navigation.DeepLinkResolver
import com.peltador.cooking.navigation.UpdateAppScreen
import com.peltador.cooking.navigation.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BaseActivity
import unnamed.PageContextViewModel
import unnamed.PageContextViewModelFactory
import unnamed.SurveyReporter
import unnamed.SurveyTarget
import unnamed.log
import unnamed.navigateWithinActivity

@AndroidEntryPoint
class SplashScreenActivity : BaseActivity() {
    @Inject
    lateinit var deepLinkResolver: DeepLinkResolver

    @Inject
    lateinit var iterateSurveyReporter: SurveyReporter

    private var navigated = false

    private val splashScreenViewModel: SplashScreenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the AndroidX splash screen
        // library requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Keeps the splash screen visible until navigation has happened
        splashScreen.setKeepOnScreenCondition { !navigated }

        EventTracker.Guard.check("Cannot get PageContext before Activity.onCreate is called") { application != null }
        // The provider uses this activity's view model store, so the same PageContextViewModel is
        // returned for as long as that store lives.
        val pageContext = ViewModelProvider(
            viewModelStore,
            PageContextViewModelFactory(this),
            defaultViewModelCreationExtras
        ).get(PageContextViewModel::class).pageContext

        iterateSurveyReporter.show(
            target = SurveyTarget.SPLASH_SCREEN,
            fragmentManager = supportFragmentManager,
            pageContext = pageContext
        )

        log(
            "splash screen create",
            "uri" to intent.data?.withShareTokenRedacted()
        )
        // The coroutine is tied to the activity lifecycle, so a pending navigation is cancelled if
        // the activity is destroyed.
        lifecycle.coroutineScope.launch {
            navigateToNextScreen(intent.data)
        }
    }

    private suspend fun navigateToNextScreen(uri: Uri?) {
        // A build older than the remote config's minimum supported version can only be updated.
        val screen = if (splashScreenViewModel.updateRequired.filterNotNull().first()) UpdateAppScreen() else deepLinkResolver.resolve(uri)

        log(
            "splash screen navigate",
            "destination" to (screen ?: "resume")
        )

        // navigated is set before navigating, so the keep-on-screen condition lets the splash go.
        navigated = true

        // A null screen is logged as "resume" and opens HomeActivity in a new task instead.
        if (screen != null) {
            navigateWithinActivity(screen)
        } else {
            startActivity(Intent(this, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        // The splash activity finishes after either branch.
        finish()
    }
}
