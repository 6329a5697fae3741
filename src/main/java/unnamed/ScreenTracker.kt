/*
 * Tracks screen views for the logging host: trackScreen keeps a creator for the newest screen's
 * event data, registers as a lifecycle observer once, and sends events itself only after that. The
 * onStart callback sends a screen event and onStop logs a close event.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.peltador.cooking.common.models.HasNytUri
import com.peltador.cooking.common.models.Mappable
import com.peltador.cooking.navigation.CookingScreen

class ScreenTracker(
    val host: ILoggingInterface,
    val state: ScreenState,
) : IScreenTracker {
    /**
     * Stays true after the first trackScreen call, so the observer is added only once.
     */
    var registered: Boolean = false

    /**
     * Set by trackScreen before the observer is added, so onStart and sendEvent can read it.
     */
    lateinit var lastEventDataCreator: ScreenEventDataCreator

    var lastEventData: ScreenEventData? = null

    override fun trackScreen(
        screen: CookingScreen?,
        legacyScreenName: String?,
        legacyScreenUrl: String?,
        tab: TabBase?,
        pageView: Boolean,
        eventDataExtras: () -> Unit,
    ) {
        // An explicit legacy URL takes priority over the screen's own URI.
        val url = if (legacyScreenUrl != null) legacyScreenUrl else (screen as? HasNytUri)?.nytUri()?.toString()
        lastEventDataCreator = ScreenEventDataCreator(legacyScreenName, url, this, screen, tab)

        // The first call only registers the lifecycle observer, and onStart sends the event. Later
        // calls close the current screen, then send once.
        if (!registered) {
            val lifecycle =
                (host.secondary as Fragment?)?.A0 ?: (host.tertiary as BaseActivity).lifecycle
            lifecycle.addObserver(this)
            registered = true
        } else {
            host.logMappable(ScreenCloseEvent(), null)
            sendEvent(pageView)
        }
    }

    fun sendEvent(pageView: Boolean) {
        // A refresh event is sent when a refresh is pending or pageView is true, otherwise a page
        // key event, and the pending flag is then cleared.
        val event = if (!state.refreshPending && !pageView) {
            PageKey()
        } else {
            ScreenRefreshEvent()
        }
        val event2 = lastEventDataCreator.invoke() as Mappable
        state.refreshPending = false

        host.logMappable(event, event2)
    }

    override fun loggingInterface(): ILoggingInterface = host

    override fun onStart(owner: LifecycleHost) {
        sendEvent(false)
    }

    override fun onStop(owner: LifecycleHost) {
        host.logMappable(ScreenCloseEvent(), null)
    }
}
