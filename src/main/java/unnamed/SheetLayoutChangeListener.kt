package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Sizes the filters sheet once its parent has been laid out: the parent's height less the search
 * bar reveal and the part of the status bar inset that overlaps the parent, then expands it again.
 * It runs once and removes itself; with no height left the sheet keeps its first size.
 */
class SheetLayoutChangeListener(
    private val statusBarInset: Int,
    private val searchBarReveal: Int,
    private val sheet: FrameLayout,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        parent: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        parent.removeOnLayoutChangeListener(this)
        val location = IntArray(2)
        parent.getLocationOnScreen(location)
        val heightPx = parent.height - searchBarReveal - (statusBarInset - location[1]).coerceAtLeast(0)
        if (heightPx <= 0 || sheet.height == heightPx) return
        sheet.updateLayoutParams { height = heightPx }
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
