package unnamed

import android.graphics.Color
import android.widget.TextView
import com.google.android.material.R as MaterialR
import com.google.android.material.snackbar.Snackbar

/** The app's look of a snackbar: a dark bar with white text. */
object SnackbarStyler {
    @JvmStatic
    fun applyStyle(snackbar: Snackbar) {
        snackbar.view.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22))
        snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)?.setTextColor(Color.WHITE)
    }
}
