/*
 * Adapts the DatabaseOpenHelper held by delegate to Room's ConnectionPool: each useConnection,
 * read-only or not, opens the helper's writable database, wraps it for Room and runs the block on
 * it, and close closes the helper.
 */
package unnamed

import androidx.room.Transactor
import androidx.room.coroutines.ConnectionPool

class RoomConnectionPool(
    val delegate: Lazy3,
) : ConnectionPool {
    override suspend fun <R> useConnection(
        isReadOnly: Boolean,
        block: suspend (Transactor) -> R,
    ): R {
        val db = delegate.value as DatabaseOpenHelper
        db.databaseName
        return block(androidx.room.driver.a(DatabaseConnection(db.openWritable())))
    }

    override fun close() {
        val db = delegate.value as DatabaseOpenHelper
        db.close()
    }
}
