/*
 * Binds a PendingEvent into Room's insert for pending_events, filling one placeholder per column
 * in the order createQuery lists them.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class PendingEventInsertAdapter : EntityInsertAdapter<PendingEvent>() {
    override fun bind(
        statement: SQLiteStatement,
        entity: PendingEvent,
    ) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventType)
        statement.bindText(3, entity.payload)
        statement.bindLong(4, entity.createdAt)
    }

    /**
     * nullif turns a bound id of 0 into NULL so the database picks the id, and OR ABORT makes a
     * constraint conflict fail the insert.
     */
    override fun createQuery(): String = "INSERT OR ABORT INTO `pending_events` (`id`,`eventType`,`payload`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"
}
