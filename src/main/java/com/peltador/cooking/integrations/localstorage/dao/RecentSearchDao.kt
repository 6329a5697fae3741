package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import unnamed.RecentSearchEntity

@Dao
interface RecentSearchDao {

    @Query(
        "INSERT OR REPLACE INTO recent_searches (term, search_timestamp) " +
                "VALUES (:term, strftime('%s', 'now'))"
    )
    /**
     * The timestamp comes from SQLite as Unix seconds, not from the entity. A row that conflicts
     * on a unique key is replaced.
     */
    suspend fun insertRecentSearch(search: RecentSearchEntity)

    @Query(
        "SELECT * FROM recent_searches " +
                "ORDER BY search_timestamp DESC LIMIT 20"
    )
    /**
     * Newest first, at most 20 rows.
     */
    suspend fun getRecentSearches(): List<RecentSearchEntity>

    @Query("DELETE FROM recent_searches")
    suspend fun clearRecentSearches()

    @Query("SELECT EXISTS (SELECT * FROM recent_searches LIMIT 1)")
    suspend fun hasRecentSearches(): Boolean

    @Query("SELECT COUNT(*) FROM recent_searches")
    suspend fun recentSearchesCount(): Int

    // store only latest 20
    @Query(
        "DELETE FROM recent_searches " +
                "WHERE id NOT IN (" +
                "SELECT id FROM recent_searches ORDER BY search_timestamp DESC LIMIT 20" +
                ")"
    )
    suspend fun cleanRecentSearches()

    @Transaction
    suspend fun insertRecentSearchWithLimit(search: RecentSearchEntity) {
        // The insert comes first so that the count includes the new row.
        insertRecentSearch(search)
        // ensure the last 20 latest items are kept
        val size = recentSearchesCount()
        // with 20 or fewer items there is nothing to delete
        if (size <= 20) return
        cleanRecentSearches()
    }
}
