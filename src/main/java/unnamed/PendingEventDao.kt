/*
 * Reads and writes queued PendingEvent rows in the pending_events table through Room. Inserts
 * block and run in a write transaction through PendingEventInsertAdapter, then return the new id;
 * reads and deletes suspend. Rows returned by fetchItems can be passed back to delete, which
 * matches on id alone, while deleteOlderThan removes rows by createdAt.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending

class PendingEventDao(
    @JvmField
    val database: RoomDatabase,
) : RecordSource {
    @JvmField
    val insertAdapter = PendingEventInsertAdapter()

    override fun insert(
        event: PendingEvent,
    ): Long {
        // Runs the insert against the database and returns the new row's id.
        return performBlocking(database, false, true) { connection -> insertAdapter.insertAndReturnId(connection, event) }
    }

    override suspend fun fetchItems(
        limit: Int,
    ): List<PendingEvent> {
        // Read-only access with no transaction; with limit 2 and ids 4, 7 and 9, rows 4 and 7 come
        // back.
        return performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM pending_events ORDER BY id LIMIT ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                // Columns are found by name because SELECT * fixes no order; a missing column
                // throws before any row is read.
                val id = getColumnIndexOrThrow(statement, "id")
                val eventType = getColumnIndexOrThrow(statement, "eventType")
                val payload = getColumnIndexOrThrow(statement, "payload")
                val createdAt = getColumnIndexOrThrow(statement, "createdAt")
                buildList {
                    while (statement.step()) {
                        add(PendingEvent(statement.getLong(id), statement.getText(eventType), statement.getText(payload), statement.getLong(createdAt)))
                    }
                }
            }
        }
    }

    override suspend fun delete(
        list: List<PendingEvent>,
    ) {
        // One placeholder per event is appended, so three events give IN (?,?,?), and each is
        // bound to that event's id in list order.
        val builder = StringBuilder("DELETE FROM pending_events WHERE id IN (")
        appendPlaceholders(builder, list.size)
        val sb = builder.append(")")
        performSuspending(database, false, true) { connection ->
            connection.prepare(sb.toString()).use { statement ->
                list.forEachIndexed { index, event -> statement.bindLong(index + 1, event.id) }
                statement.step()
            }
        }
    }

    override suspend fun deleteOlderThan(
        cutoff: Long,
    ) {
        // The comparison is strict: a cutoff of 1000 removes a row with createdAt 999 but keeps
        // one with 1000.
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM pending_events WHERE createdAt < ?").use { statement ->
                statement.bindLong(1, cutoff)
                statement.step()
            }
        }
    }
}
