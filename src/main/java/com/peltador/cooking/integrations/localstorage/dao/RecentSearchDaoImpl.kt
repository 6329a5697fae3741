/*
 * Keeps recent search entries in the RecentSearchItem table through Room, with methods to insert,
 * delete by owner and query, count, list and trim them. Each created_date is stored as epoch
 * milliseconds from Date.time and rebuilt with Date on read, and every read maps columns by
 * position in the order created_date, regi_id, search_query. Writes run in a transaction on a
 * writable connection and reads on a read-only one. insertRecentSearchWithLimit runs the
 * interface's default body in one transaction. getRecentSearches and cleanRecentSearches use the
 * same newest-20 cut by created_date, so after a clean the listing returns every remaining row.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.util.Date
import kotlinx.coroutines.flow.Flow
import unnamed.RecentSearchItem

class RecentSearchDaoImpl(val database: RoomDatabase) : RecentSearchDao {
    /**
     * Is assigned once in init and reused by insertRecentSearch for every single-row insert.
     */
    val insertionAdapter: EntityInsertAdapter<RecentSearchItem>

    init {
        insertionAdapter = object : EntityInsertAdapter<RecentSearchItem>() {
            // No key column is listed, so OR REPLACE swaps out a stored row only when the new one
            // conflicts with a unique constraint on the table.
            override fun createQuery(): String = "INSERT OR REPLACE INTO `RecentSearchItem` (`created_date`,`regi_id`,`search_query`) VALUES (?,?,?)"
            override fun bind(statement: SQLiteStatement, entity: RecentSearchItem) {
                // Date.time is milliseconds since the epoch, the same number the read methods pass
                // back to Date.
                statement.bindLong(1, entity.createdDate.time)
                statement.bindText(2, entity.regiId)
                statement.bindText(3, entity.searchQuery)
            }
        }
    }

    override suspend fun deleteSearch(regiId: String, searchQuery: String) {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM RecentSearchItem WHERE regi_id = ? AND search_query = ?")
            try {
                // Both values must match exactly, so only this owner's entry for this exact query
                // text is removed.
                statement.bindText(1, regiId)
                statement.bindText(2, searchQuery)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun clearSearches() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM RecentSearchItem")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun countSearches(): Int {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM RecentSearchItem")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
    }

    override fun observeSearches(regiId: String): Flow<List<RecentSearchItem>> {
        // With inTransaction false, createFlow reruns the query whenever Room reports a change to
        // recentsearchitem, and Room matches table names regardless of case. Rows are filtered by
        // regi_id but come back in no set order.
        return createFlow(database, false, arrayOf("recentsearchitem")) { connection ->
            val statement = connection.prepare("SELECT * FROM RecentSearchItem WHERE regi_id = ?")
            try {
                statement.bindText(1, regiId)
                val list = mutableListOf<RecentSearchItem>()
                while (statement.step()) {
                    list.add(
                        RecentSearchItem(
                            createdDate = Date(statement.getLong(0)),
                            regiId = statement.getText(1),
                            searchQuery = statement.getText(2)
                        )
                    )
                }
                list
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insertRecentSearchWithLimit(item: RecentSearchItem) {
        // Runs the interface's default body in one transaction, so its steps commit together or
        // not at all.
        performInTransactionSuspending(database) {
            super@RecentSearchDaoImpl.insertRecentSearchWithLimit(item)
        }
    }

    override suspend fun getRecentSearches(): List<RecentSearchItem> {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM RecentSearchItem ORDER BY created_date DESC LIMIT 20")
            try {
                val list = mutableListOf<RecentSearchItem>()
                while (statement.step()) {
                    list.add(RecentSearchItem(createdDate = Date(statement.getLong(0)), regiId = statement.getText(1), searchQuery = statement.getText(2)))
                }
                list
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun hasRecentSearches(): Boolean {
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT EXISTS (SELECT * FROM RecentSearchItem LIMIT 1)")
            try {
                // If step returns false, the && short-circuits to false without reading a column.
                statement.step() && statement.getLong(0) != 0L
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun cleanRecentSearches() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM RecentSearchItem WHERE rowid NOT IN (SELECT rowid FROM RecentSearchItem ORDER BY created_date DESC LIMIT 20)")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun insertRecentSearch(item: RecentSearchItem) {
        // Inserts a single row through the adapter inside a write transaction; no trimming happens
        // here.
        performSuspending(database, false, true) { connection ->
            insertionAdapter.insert(connection, item)
        }
    }
}
