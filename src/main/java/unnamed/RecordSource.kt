package unnamed

interface RecordSource {
    /**
     * Takes the refresh time as an Int, while deleteOlderThan takes a Long in milliseconds.
     */
    suspend fun fetchItems(lastRefreshTime: Int): List<RecordType>
    suspend fun saveItems(declarations: List<*>)
    suspend fun deleteOlderThan(maxAgeInMillis: Long)
    fun getDurationFor(code: RecordType): Long
}
