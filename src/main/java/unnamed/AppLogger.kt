package unnamed

import android.util.Log
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app's log: hands each entry to every listener, unless the log filters saved by the logging
 * dev settings drop it. A tag listed in [tagFilters] drops its entries, and so does a message that
 * contains an entry of [messageFilters] (both ignoring case). Null filters drop nothing.
 */
object AppLogger {
    @JvmField
    val listeners = CopyOnWriteArraySet<LogListener>()

    @JvmStatic
    @Volatile
    var tagFilters: Set<String>? = null

    @JvmStatic
    @Volatile
    var messageFilters: Set<String>? = null

    private val currentTag = ThreadLocal<String>()

    /** Sets the tag of this thread's next entry. */
    @JvmStatic
    fun tag(tag: String): AppLogger {
        currentTag.set(tag)
        return this
    }

    /** Reports a failure that the app carries on after. */
    @JvmStatic
    fun report(throwable: Throwable, message: String) = dispatch(Log.ERROR, message, throwable)

    private fun dispatch(priority: Int, message: String, throwable: Throwable?) {
        // The thread's tag applies to one entry only.
        val tag = currentTag.get()
        currentTag.remove()
        if (tag != null && tagFilters?.any { it.equals(tag, ignoreCase = true) } == true) return
        if (messageFilters?.any { message.contains(it, ignoreCase = true) } == true) return
        listeners.forEach { it.log(priority, tag, message, throwable) }
    }
}
