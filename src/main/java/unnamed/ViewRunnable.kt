package unnamed

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar

/**
 * A change posted to a view's queue: kind 2 shows a ContentLoadingProgressBar (a page started
 * loading), kind 3 hides it (the page finished or failed).
 */
class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (view as ContentLoadingProgressBar).show()
            3 -> (view as ContentLoadingProgressBar).hide()
        }
    }
}
