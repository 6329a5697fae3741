package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

object ErrorReporter {
    /** Tells the user about [error] in a snackbar over [view] (none while the screen has no content view). */
    @JvmStatic
    fun showError(error: Throwable, view: View?) {
        if (view != null) Snackbar.make(view, error.message.orEmpty(), Snackbar.LENGTH_LONG).show()
    }
}
