package unnamed

import android.content.Context
import androidx.annotation.StringRes

/** Reads the app's strings outside a view. */
class StringProvider(val context: Context) {
    fun getString(@StringRes id: Int): String = context.getString(id)
}
