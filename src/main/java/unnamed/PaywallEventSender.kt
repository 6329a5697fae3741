package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope

/**
 * The paywall screen's analytics: its own events go out through [eventTracker] on the page
 * context of the fragment's activity; [lastPosition] is the list region last reported by
 * PlpScrollListener.
 */
class PaywallEventSender(
    fragment: Fragment,
    subAuthFacade: SubAuthFacade,
    userGenerator: EventTrackerUserGenerator,
    scope: CoroutineScope,
) {
    val eventTracker: Any = PaywallEventTracker(
        ViewModelProvider(fragment.requireActivity(), PageContextViewModelFactory(fragment.requireActivity()))
            .get(PageContextViewModel::class.java).pageContext,
        userGenerator,
    )

    var lastPosition: PlpPlacement? = null
}
