package unnamed

/**
 * Reports caught exceptions. The companion functions are the shared log that repositories use
 * directly.
 */
interface ExceptionLogger {
    fun log(message: String)
    fun logException(e: Exception)
    fun flush()

    companion object {
        @JvmStatic
        fun logError(e: Throwable) = Logger.error(e, e.message ?: e.javaClass.name)

        @JvmStatic
        fun logWarning(e: Throwable) = Logger.warn(e, e.message ?: e.javaClass.name)
    }
}
