package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Shows the message in a snackbar under the view's window. */
fun showError(view: View, message: String) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
}
