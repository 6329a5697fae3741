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

    /** Logs at info level; a message with arguments is a format string for them. */
    @JvmStatic
    fun info(message: String, vararg args: Any?) {
        Log.i(TAG, if (args.isEmpty()) message else message.format(*args))
    }

    /** Logs a named checkpoint with its attributes as key=value pairs. */
    @JvmStatic
    fun checkpoint(name: String, vararg attributes: Pair<String, Any?>) {
        Log.i(TAG, "$name " + attributes.joinToString { "${it.first}=${it.second}" })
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

    /** A log under [tag] (the event tracker's session classes log this way). */
    @JvmStatic
    fun tag(tag: String) = Tagged(tag)

    class Tagged(private val tag: String) {
        fun verbose(message: String) = Log.v(tag, message)

        fun debug(message: String) = Log.d(tag, message)

        fun info(message: String) = Log.i(tag, message)

        fun warn(message: String) = Log.w(tag, message)

        fun error(message: String) = Log.e(tag, message)

        fun error(throwable: Throwable, message: String) = Log.e(tag, message, throwable)

        fun d(message: String) = debug(message)

        fun i(message: String) = info(message)

        fun e(message: String) = error(message)

        fun w(throwable: Throwable, message: String) = Log.w(tag, message, throwable)
    }
}
