package unnamed

import android.util.Log

/** Debug logging under a caller-given tag. */
object LogUtil {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    /** An error: [message] in the log, with [details] when they say more. */
    @JvmStatic
    fun logError(message: String, details: String) {
        Log.e("LogUtil", if (details == message) message else "$message: $details")
    }
}
