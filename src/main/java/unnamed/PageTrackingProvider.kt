package unnamed

import com.peltador.android.eventtracker.pagetracker.PageTracker

/**
 * Supplies the [PageTracker] used to track page views.
 *
 * @param tracker used for tracking page view
 */
class PageTrackingProvider(
    val tracker: PageTracker
) : PageTrackerOwner {
    override fun pageTracker(): PageTracker {
        return tracker
    }

    companion object {
        /**
         * Lets Java callers call trackPage on the class directly.
         */
        @JvmStatic
        suspend fun trackPage(
            provider: PageTrackingProvider,
            page: PageViewEvent,
            context: PageViewContext
        ): Any? {
            // Builds fresh lambda wrappers with fixed integer arguments on each call and returns
            // whatever trackPageView returns.
            return provider.tracker.trackPageView(
                page,
                PageContextLambdas(1),
                PageDataLambdas(2),
                PageMetaLambdas(1),
                context
            )
        }
    }
}
