package unnamed

/** An event of the log-in flow for the analytics listener: its [name] and the listener's event [type]. */
data class ListenerEvent(val name: String, val type: Int)
