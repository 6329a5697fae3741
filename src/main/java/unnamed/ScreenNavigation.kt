@file:JvmName("ScreenNavigationKt")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.peltador.cooking.R
import com.peltador.cooking.SplashScreenActivity
import com.peltador.cooking.activity.PushUpsellActivity
import com.peltador.cooking.activity.RecipePrintActivity
import com.peltador.cooking.activity.AutoplayingSettingsActivity
import com.peltador.cooking.activity.UpdateAppActivity
import com.peltador.cooking.activity.SettingsActivity
import com.peltador.cooking.activity.WebViewActivity
import com.peltador.cooking.activity.launchpad.LaunchpadActivity
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.navigation.AutoplayingSettingsScreen
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.HomeScreen
import com.peltador.cooking.navigation.LaunchPadScreen
import com.peltador.cooking.navigation.OrganizeScreen
import com.peltador.cooking.navigation.RecipePrintScreen
import com.peltador.cooking.navigation.PushUpsellScreen
import com.peltador.cooking.navigation.UpdateAppScreen
import com.peltador.cooking.navigation.SettingsScreen
import com.peltador.cooking.navigation.WebViewScreen
import com.peltador.cooking.navigation.home.HomeActivity

/** Extra that HomeActivity reads its screen from (see HomeActivity.handleScreenIntent). */
const val SCREEN_ACTION_EXTRA = "com.peltador.cooking.CookingScreenAction"

/**
 * The intent that opens a screen: home screens in HomeActivity, the launch pad in
 * LaunchpadActivity (clearing the task when the screen asks for it), an organize screen in HomeActivity, a recipe's print page
 * in RecipePrintActivity, settings in SettingsActivity, autoplay settings in AutoplayingSettingsActivity,
 * a web page in WebViewActivity.
 */
fun createScreenIntent(context: Context, screen: CookingScreen): Intent = when (screen) {
    is HomeScreen -> Intent(context, HomeActivity::class.java).putExtra(SCREEN_ACTION_EXTRA, screen)
    is LaunchPadScreen -> Intent(context, LaunchpadActivity::class.java).putExtra(MediaActivityUtils.NAV_FLOW_SCREEN_EXTRA, screen)
        .apply { if (screen.isClearBackStack) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }
    is OrganizeScreen -> Intent(context, HomeActivity::class.java).putExtra(SCREEN_ACTION_EXTRA, screen)
    is RecipePrintScreen -> Intent(context, RecipePrintActivity::class.java).putExtra(SCREEN_ACTION_EXTRA, screen)
    is UpdateAppScreen -> Intent(context, UpdateAppActivity::class.java).putExtra(SCREEN_ACTION_EXTRA, screen)
    is SettingsScreen -> Intent(context, SettingsActivity::class.java).putExtra(SCREEN_ACTION_EXTRA, screen)
    is PushUpsellScreen -> Intent(context, PushUpsellActivity::class.java)
    is AutoplayingSettingsScreen -> Intent(context, AutoplayingSettingsActivity::class.java).putExtra(SCREEN_ACTION_EXTRA, screen)
    is WebViewScreen -> Intent(context, WebViewActivity::class.java).putExtra(SCREEN_ACTION_EXTRA, screen)
    else -> throw IllegalArgumentException("No activity opens $screen")
}

/** Opens the screen from this activity. */
fun Activity.navigateWithinActivity(screen: CookingScreen) {
    startActivity(createScreenIntent(this, screen))
}

/**
 * Opens the screen from this activity: a home screen shown from HomeActivity moves its nav host to
 * the screen's destination, an organize screen in an organize host opens its organize sheet; every other screen
 * starts the activity that shows it.
 */
fun navigateToScreen(activity: Activity, screen: CookingScreen) {
    if (screen is HomeScreen && activity is HomeActivity) {
        NavigationUtilsKt.navigateToScreen(activity.findNavController(R.id.nav_host_fragment_activity_home), screen)
    } else if (screen is OrganizeScreen && activity is OrganizeHost) {
        // An organize screen stays in its host, which shows the organize sheet.
        activity.organizeHostViewModel.showOrganizeScreen(screen)
    } else {
        // The launch pad that clears the task keeps its flags; from the splash screen a screen starts a new task.
        activity.startActivity(createScreenIntent(activity, screen).apply {
            if (activity is SplashScreenActivity && !(screen is LaunchPadScreen && screen.isClearBackStack)) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }
}

/** Opens the screen from this fragment's activity (see navigateToScreen). */
fun Fragment.navigateFromFragment(screen: CookingScreen) {
    navigateToScreen(requireActivity(), screen)
}

/**
 * The home screen a deferred deep link opens, or null when the link names none; topic and tag links
 * open their native screens only while those pages are enabled.
 */
fun homeScreenFromDeepLink(uri: Uri, topicPages: TopicPagesFlag, tagPages: TagPagesFlag): HomeScreen? =
    uri.asCookingUrl()?.toHomeScreen(topicPages.isEnabled(), tagPages.isTagPagesEnabled())
