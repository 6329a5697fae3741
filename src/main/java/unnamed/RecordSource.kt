package unnamed

/** The push analytics events waiting to be sent (the `pending_events` table). */
interface RecordSource {
    /**
     * The oldest [limit] events, while deleteOlderThan takes a time in milliseconds.
     */
    suspend fun fetchItems(limit: Int): List<PendingEvent>
    suspend fun delete(events: List<PendingEvent>)
    suspend fun deleteOlderThan(maxAgeInMillis: Long)
    fun insert(event: PendingEvent): Long
}
