package unnamed

import java.io.PrintWriter
import java.io.StringWriter

object ThrowableUtils {
    /**
     * Adds [suppressedException] to the suppressed exceptions of this throwable,
     * unless both are the same instance.
     */
    @JvmStatic
    fun Throwable.addSuppressed(suppressedException: Throwable) {
        // Throwable.addSuppressed throws IllegalArgumentException when given its own instance, so
        // that case is skipped.
        if (this !== suppressedException) SuppressionSupport.platform.addSuppressed(this, suppressedException)
    }

    /**
     * Returns the printed stack trace of this throwable as a string.
     */
    @JvmStatic
    fun Throwable.stackTraceToString(): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        printStackTrace(pw)
        // Flushes so everything printed reaches the StringWriter before it is read.
        pw.flush()
        return sw.toString()
    }
}
