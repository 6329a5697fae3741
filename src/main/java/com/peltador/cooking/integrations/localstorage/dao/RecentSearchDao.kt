/*
 * Stores recent search queries and keeps at most the 20 newest by created_date.
 * insertRecentSearchWithLimit inserts a row, counts the table, and trims the older rows in one
 * transaction. The reads either return the 20 newest across all rows or observe one regi_id's rows
 * as a Flow.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.RecentSearchItem

@Dao
interface RecentSearchDao {

    @Query(
        "INSERT OR REPLACE INTO RecentSearchItem (created_date, regi_id, search_query) " +
                "VALUES (:createdDate, :regiId, :searchQuery)"
    )
    /**
     * A row that conflicts on (regi_id, search_query) is replaced.
     */
    suspend fun insertRecentSearch(search: RecentSearchItem)

    /**
     * The limit and ordering apply across all regi_id values, not per user.
     */
    @Query(
        "SELECT * FROM RecentSearchItem " +
                "ORDER BY created_date DESC LIMIT 20"
    )
    suspend fun getRecentSearches(): List<RecentSearchItem>

    @Query("DELETE FROM RecentSearchItem")
    suspend fun clearSearches()

    @Query("DELETE FROM RecentSearchItem WHERE regi_id = :regiId AND search_query = :searchQuery")
    suspend fun deleteSearch(regiId: String, searchQuery: String)

    /**
     * Room re-emits this Flow when the RecentSearchItem table changes; rows come in no set order.
     */
    @Query("SELECT * FROM RecentSearchItem WHERE regi_id = :regiId")
    fun observeSearches(regiId: String): Flow<List<RecentSearchItem>>

    @Query("SELECT EXISTS (SELECT * FROM RecentSearchItem LIMIT 1)")
    suspend fun hasRecentSearches(): Boolean

    @Query("SELECT COUNT(*) FROM RecentSearchItem")
    suspend fun countSearches(): Int

    // store only latest 20
    @Query(
        "DELETE FROM RecentSearchItem " +
                "WHERE rowid NOT IN (" +
                "SELECT rowid FROM RecentSearchItem ORDER BY created_date DESC LIMIT 20" +
                ")"
    )
    suspend fun cleanRecentSearches()

    @Transaction
    suspend fun insertRecentSearchWithLimit(search: RecentSearchItem) {
        insertRecentSearch(search)
        // ensure the last 20 latest items are kept
        val size = countSearches()
        // with 20 or fewer items there is nothing to delete
        if (size <= 20) return
        // Example: a 21st insert makes size 21, and the oldest row is deleted to leave 20.
        cleanRecentSearches()
    }
}
