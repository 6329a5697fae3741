package unnamed

import android.content.Context
import com.peltador.cooking.R

object CommonUtils3 {
    /** The message a failed comment request shows: offline when the device has no network, else a general error. */
    @JvmStatic
    fun getErrorMessage(throwable: Throwable, context: Context, isConnected: Boolean): String =
        context.getString(if (isConnected) R.string.comments_error_message else R.string.no_network_message)
}
