package unnamed

import androidx.room.RoomDatabase

class PendingEventDao(
    @JvmField
    val database: RoomDatabase,
) : PendingEventQueries {
    @JvmField
    val insertAdapter = PendingEventInsertAdapter()

    override fun getDurationFor(
        event: PendingEvent,
    ): Long {
        val lambda = InsertEventLambda(this, event)
        // Runs the insert lambda against the database and returns its result as a Long.
        return (androidx.room.util.a.c(database, lambda) as Number).toLong()
    }

    override suspend fun fetchItems(
        limit: Int,
    ): List<PendingEvent> {
        val lambda = LimitQueryLambda(limit, 0)
        return androidx.room.util.a
            .e(database, lambda, true, false)
    }

    override suspend fun saveItems(
        list: List<PendingEvent>,
    ) {
        // Builds a DELETE for the given events' ids with one placeholder per event. For example,
        // three events give "id IN (?,?,?)".
        val builder = HashUtils.builderOf("DELETE FROM pending_events WHERE id IN (")
        CodecUtils.appendPlaceholders(list.size, builder)
        val sb = builder.append(")")
        val lambda = CompositeActionLambda(2, sb.toString(), list)
        androidx.room.util.a
            .e(database, lambda, false, true)
    }

    override suspend fun deleteOlderThan(
        cutoff: Long,
    ) {
        val lambda = TimestampQueryLambda(cutoff, 0)
        androidx.room.util.a
            .e(database, lambda, false, true)
    }
}
