package unnamed

import android.util.Log

/**
 * The app's log, written to logcat under one tag.
 */
object Logger {
    private const val TAG = "Cooking"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun warn(throwable: Throwable, message: String) {
        Log.w(TAG, message, throwable)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
