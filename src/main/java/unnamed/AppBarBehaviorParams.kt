package unnamed

import androidx.coordinatorlayout.widget.CoordinatorLayout

/** Layout params of a home app bar view whose scrolling behavior the browse tab clears and resets. */
class AppBarBehaviorParams(width: Int, height: Int) : CoordinatorLayout.LayoutParams(width, height) {
    fun resetBehavior() {
        behavior = null
    }
}
