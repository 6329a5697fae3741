package unnamed

import androidx.fragment.app.Fragment

/** The lifecycle callbacks of the recently viewed screen. */
@Suppress("UNUSED_PARAMETER")
class RecentlyViewedLifecycleCallbacks(fragment: Fragment) : LifecycleCallbacks()
