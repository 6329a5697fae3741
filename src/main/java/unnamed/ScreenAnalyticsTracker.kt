package unnamed

import com.peltador.cooking.navigation.CookingScreen

/** Which way a tracked screen is laid out. */
sealed class ScreenOrientation

object PortraitOrientation : ScreenOrientation()

object LandscapeOrientation : ScreenOrientation()

/** A screen that reports its views and taps through [analyticsTracker]. */
interface AnalyticsTrackerProvider {
    val analyticsTracker: ScreenAnalyticsTracker
}

/**
 * Screen views and taps of the screens that report them (the grocery list), written to the app's
 * log with their fields; [isTablet] says whether the device has a tablet's width.
 */
class ScreenAnalyticsTracker(val isTablet: Boolean) {

    fun trackEvent(name: String, label: String? = null, type: String? = null, id: Any? = null, method: String? = null) {
        log("trackEvent", "name" to name, "label" to label, "type" to type, "id" to id, "method" to method)
    }
}

fun ScreenAnalyticsTracker.trackScreen(screen: CookingScreen, orientation: ScreenOrientation) {
    log("trackScreen", "screen" to screen, "orientation" to orientation::class.simpleName)
}
