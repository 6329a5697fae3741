/*
 * Runs one of five no-argument actions, chosen by caseId, on a non-null receiver that each branch
 * casts to its own type. Any caseId of 4 or above takes the last branch, which works on a View.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.View
import com.peltador.android.eventtracker.buffer.db.BufferedEventDatabase_Impl
import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.navigation.fragments.BrowseFragment

class IndexedAction2(val caseId: Int, val receiver: Any) : () -> Any? {
    override fun invoke(): Any? {
        return when (this.caseId) {
            0 -> {
                val browseFragment = receiver as BrowseFragment
                // Autoplay counts as on when the preference has never been written, and both
                // callbacks capture this single reading.
                val isAutoplayOn = browseFragment.sharedPreferences.getBoolean("is_autoplay_on", true)

                val context = browseFragment.e0()
                val onAutoplayOn = AutoplayOnCallback(browseFragment, isAutoplayOn)
                val onAutoplayOff = AutoplayOffCallback(browseFragment, isAutoplayOn)
                browseFragment.autoplayFactory.create(context, 0f, onAutoplayOn, onAutoplayOff)
            }
            1 -> {
                return BufferedEventAdapter(receiver as BufferedEventDatabase_Impl)
            }
            2 -> CookingUrl.resolveUri(receiver as CookingUrl)
            3 -> {
                (receiver as Disposable2).dispose()
                Unit
            }
            else -> {
                val view = receiver as View
                val window = (view.context as Activity).window
                val viewWrapper = ViewWrapper(view)
                (if (Build.VERSION.SDK_INT >= 35) hnb.c(window, viewWrapper) else hnb.a(window, viewWrapper)).f(true)
                Unit
            }
        }
    }
}
