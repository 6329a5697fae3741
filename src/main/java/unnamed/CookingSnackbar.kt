package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** The app's snackbar: a message shown for a long while. */
object CookingSnackbar {
    @JvmStatic
    fun make(view: View, message: String): Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
}
