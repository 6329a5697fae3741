package unnamed

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.peltador.cooking.R
import timber.log.Timber

/** Logs the failure and tells the user on the given view that it went wrong. */
fun showErrorSnackbar(throwable: Throwable, view: View) {
    Timber.e(throwable)
    Snackbar.make(view, R.string.error_message_general, Snackbar.LENGTH_LONG).show()
}
