package unnamed

import android.app.Activity
import android.net.Uri
import androidx.navigation.findNavController
import com.peltador.cooking.R
import com.peltador.cooking.common.models.asCookingUrl
import com.peltador.cooking.navigation.CookingScreen
import com.peltador.cooking.navigation.HomeScreen
import com.peltador.cooking.navigation.home.HomeActivity

/**
 * Opens the screen from this activity: a home screen shown from HomeActivity moves its nav host to
 * the screen's destination; every other screen starts the activity that shows it.
 */
fun navigateToScreen(activity: Activity, screen: CookingScreen) {
    if (screen is HomeScreen && activity is HomeActivity) {
        NavigationUtilsKt.navigateToScreen(activity.findNavController(R.id.nav_host_fragment_activity_home), screen)
    } else {
        activity.startActivity(createScreenIntent(activity, screen))
    }
}

/**
 * The home screen a deferred deep link opens, or null when the link names none; topic and tag links
 * open their native screens only while those pages are enabled.
 */
fun homeScreenFromDeepLink(uri: Uri, topicPages: TopicPagesFlag, tagPages: TagPagesFlag): HomeScreen? =
    uri.asCookingUrl()?.toHomeScreen(topicPages.isEnabled(), tagPages.isTagPagesEnabled())
