/*
 * Stores a buffer of events in the eventgate_events table, each row holding an id, a created
 * timestamp, the event as JSON text and optional extras as JSON text. insertAll writes rows
 * through insertAdapter, which turns the event and extras into text. getAll reads them back oldest
 * first and parses them, while getAllRaw returns the same rows unparsed. dropOldest trims the
 * table to its newest rows and deleteByIds removes chosen rows. Writes run through
 * performSuspending as non-read-only transactions, and reads run as read-only work outside a
 * transaction.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.peltador.android.eventtracker.eventgate.db.GeneralEventGateExtras
import com.peltador.android.eventtracker.model.Event

class EventGateEventDao(@JvmField val database: RoomDatabase) : EventGateBufferDao {

    /**
     * Ties on created are broken by id DESC, so the kept set is fixed even when timestamps repeat.
     * For example, with 5 rows and maxBufferedEvents 3, the subquery keeps the 3 newest ids and 2
     * is returned. A limit of 0 deletes every row, while a negative LIMIT has no bound in SQLite
     * and deletes none.
     */
    override suspend fun dropOldest(maxBufferedEvents: Int): Int =
        performSuspending(database, false, true) { connection ->
            // The newest maxBufferedEvents rows stay; the count of the rows deleted is returned.
            connection.prepare("DELETE FROM eventgate_events WHERE id NOT IN (SELECT id FROM eventgate_events ORDER BY created DESC, id DESC LIMIT ?)").use {
                it.bindLong(1, maxBufferedEvents.toLong())
                it.step()
            }
            // changes() reports the last statement on this connection, so it must run right after
            // the DELETE inside the same block; if no row comes back, 0 is returned.
            connection.prepare("SELECT changes()").use { if (it.step()) it.getLong(0).toInt() else 0 }
        }

    /**
     * Every id becomes its own placeholder, so ids.size must stay within SQLite's host-parameter
     * limit.
     */
    override suspend fun deleteByIds(ids: List<Long>) {
        // The placeholder count must equal ids.size so that each id binds to its own parameter.
        val builder = StringBuilder("DELETE FROM eventgate_events WHERE id IN (")
        appendPlaceholders(builder, ids.size)
        val sql = builder.append(")").toString()
        performSuspending(database, false, true) { connection ->
            connection.prepare(sql).use { statement ->
                ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
                statement.step()
            }
        }
    }

    /**
     * The adapter's INSERT OR REPLACE runs for each row inside one write transaction.
     */
    override suspend fun insertAll(rows: List<EventGateBufferRow>) =
        performSuspending(database, false, true) { insertAdapter.insert(it, rows) }

    /**
     * Column indexes are resolved once before stepping, and a missing column throws. Event text is
     * parsed by eventConverter. Non-NULL extras go through extrasConverter's adapter, and that use
     * is what first builds the lazy holder.
     */
    override suspend fun getAll(): List<EventGateBufferRow> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM eventgate_events ORDER BY created ASC").use { statement ->
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val createdIndex = getColumnIndexOrThrow(statement, "created")
                val eventIndex = getColumnIndexOrThrow(statement, "event")
                val extrasIndex = getColumnIndexOrThrow(statement, "generalExtras")
                buildList {
                    while (statement.step()) {
                        val extras = if (statement.isNull(extrasIndex)) null else extrasConverter.adapter.fromJson(statement.getText(extrasIndex))
                        add(EventGateBufferRow(statement.getLong(idIndex), statement.getLong(createdIndex),
                            eventConverter.deserialize(statement.getText(eventIndex)), extras))
                    }
                }
            }
        }

    /**
     * Runs the same query as getAll, but event and extras come back as the stored text, with NULL
     * extras as null.
     */
    override suspend fun getAllRaw(): List<BufferedEventRow> =
        performSuspending(database, true, false) { connection ->
            // Rows come back oldest first because of ORDER BY created ASC.
            connection.prepare("SELECT * FROM eventgate_events ORDER BY created ASC").use { statement ->
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val createdIndex = getColumnIndexOrThrow(statement, "created")
                val eventIndex = getColumnIndexOrThrow(statement, "event")
                val extrasIndex = getColumnIndexOrThrow(statement, "generalExtras")
                buildList {
                    while (statement.step()) {
                        add(BufferedEventRow(statement.getLong(idIndex), statement.getLong(createdIndex), statement.getText(eventIndex),
                            if (statement.isNull(extrasIndex)) null else statement.getText(extrasIndex)))
                    }
                }
            }
        }

    /**
     * Used by getAll to read event text and by insertAdapter to write it.
     */
    @JvmField
    val eventConverter = EventJsonParser()

    /** Built on first use: only rows with extras need it. */
    val extrasConverter by lazy { GeneralEventGateExtrasAdapterHolder() }

    /**
     * Parameter positions 1 to 4 in bind follow the column order in createQuery.
     */
    @JvmField
    val insertAdapter = object : EntityInsertAdapter<EventGateBufferRow>() {
        // nullif turns a bound id of 0 into NULL, so new rows can carry id 0; OR REPLACE
        // overwrites a conflicting row instead of failing the insert.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `eventgate_events` (`id`,`created`,`event`,`generalExtras`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: EventGateBufferRow,
        ) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.timestamp)
            val event: Event = entity.event
            // A null JSON result is stored as SQL NULL.
            val _tmp: String? = eventConverter.adapter.toJson(event)
            if (_tmp == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmp)
            }
            val extras: GeneralEventGateExtras? = entity.extras
            // Null extras stay NULL in the column, and getAll maps that back to null without
            // touching the converter.
            val _tmp_1: String? = if (extras != null) {
                extrasConverter.adapter.toJson(extras)
            } else {
                null
            }
            if (_tmp_1 == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmp_1)
            }
        }
    }
}
