package unnamed

object LogUtils {
    /** Logs [message] as an error; [tag] groups it (callers often pass the message itself). */
    @JvmStatic
    fun logError(message: String, tag: String) {
        Logger.e(if (tag == message) message else "$tag: $message")
    }
}
