package unnamed

import com.peltador.cooking.navigation.CookingScreen

/** A screen's event tracker; its page views go through the screen's ET2 scope. */
class EventTrackerImpl(val et2Scope: Et2Scope)

/** Sends a page view of the screen, typed by its home tab's tracking name. */
@Suppress("UNUSED_PARAMETER")
fun EventTrackerImpl.trackScreen(screen: CookingScreen, tab: HomepageTab) {
    et2Scope.trackPage(tab.trackingName, null, tab.value)
}
