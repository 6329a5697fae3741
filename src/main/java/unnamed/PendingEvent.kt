package unnamed

/**
 * A push analytics event waiting in the `pending_events` table until a flush sends it: its kind ([eventType], the
 * mapper's adapter id) and its JSON [payload]; [id] 0 lets SQLite assign one.
 */
data class PendingEvent(
    val id: Long,
    val eventType: String,
    val payload: String,
    val createdAt: Long,
)
