package unnamed

import android.util.Log

/** Debug logging under a caller-given tag. */
object LogUtil {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}
