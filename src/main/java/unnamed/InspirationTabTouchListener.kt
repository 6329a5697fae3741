/*
 * Touch handler that checks whether a touch on view v lands inside the source view's on-screen
 * bounds. If it does, it sends a tab-clicked event, stores that the onboarding balloon was seen,
 * and selects the inspiration item in the bottom navigation.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.peltador.cooking.R
import com.peltador.cooking.navigation.home.HomeActivity

class InspirationTabTouchListener(val source: View, val host: HomeActivity) :
    kotlin.Function2<View, MotionEvent, Unit> {
    // Check if the touch position is within the bounds of the view
    override fun invoke(
        v: View,
        event: MotionEvent,
    ) {
        val locationOnScreen = IntArray(2)
        v.getLocationOnScreen(locationOnScreen)
        // event.x and event.y are relative to v, so adding v's screen origin gives screen
        // coordinates. For example, v at (100, 200) with event.x of 10 gives x = 110.
        val x = locationOnScreen[0] + event.x
        val y = locationOnScreen[1] + event.y

        val viewLocationOnScreen = IntArray(2)
        source.getLocationOnScreen(viewLocationOnScreen)
        val viewLeft = viewLocationOnScreen[0].toFloat()
        val viewTop = viewLocationOnScreen[1].toFloat()
        val viewRight = viewLeft + source.width
        val viewBottom = viewTop + source.height
        // The ranges are inclusive, so a touch exactly on an edge counts as inside.
        if (x in viewLeft..viewRight && y in viewTop..viewBottom) {
            host.inspirationTabEventSender.sendTabClickedEvent()
            host.preferences.store.putBoolean(
                "KEY_HAS_SEEN_INSPIRATION_ONBOARDING_BALLOON",
                true,
            )
            host.binding.bottomNavigationView.selectedItemId =
                R.id.inspirationNavigation
        }
    }
}
