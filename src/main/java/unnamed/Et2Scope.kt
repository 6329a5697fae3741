package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.context.PageContext

/**
 * A screen's way into the app's ET2 event tracker: each page it tracks gets its own page context
 * and goes to the tracker as a "page" event.
 */
class Et2Scope {
    fun trackPage(pageType: String?, pageUrl: String?, sectionName: String?) {
        EventTracker.trackEvent(PageContext(pageType, pageUrl, sectionName), PageKey(), emptyMap())
    }
}
