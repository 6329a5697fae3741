package unnamed

/** Receives each entry that AppLogger lets through its filters. */
interface LogListener {
    /** [priority] is an android.util.Log level; [tag] is the entry's thread tag, if one was set. */
    fun log(priority: Int, tag: String?, message: String, throwable: Throwable?)
}
