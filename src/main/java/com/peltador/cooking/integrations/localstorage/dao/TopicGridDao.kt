/*
 * Room DAO that stores topic recipe rows keyed by params_key, plus one topic_remote_key row per
 * key that carries updated_at. Writes go through the transactional replacePage, which clears a
 * key's recipe rows only for the first page and then upserts the new rows and the page row.
 * pruneOlderThan removes page rows and their recipes whose updated_at is before a cutoff. Reads
 * expose recipes as a PagingSource and the page row as a Flow or a one-off lookup.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import unnamed.TopicRecipeEntity
import unnamed.TopicRemoteKeyEntity

@Dao
interface TopicGridDao {
  @Transaction
  suspend fun replacePage(
    isFirstPage: Boolean,
    topicId: String,
    topicRecipes: List<TopicRecipeEntity>,
    page: TopicRemoteKeyEntity,
  ) {
    // Only a first page clears the key's old recipes, so later pages add to what earlier pages
    // stored; the transaction commits the delete and upserts together.
    if (isFirstPage) {
      deleteTopic(topicId)
    }
    insertAll(topicRecipes)
    insertItem(page)
  }

  @Transaction
  suspend fun pruneOlderThan(timestamp: Long) {
    // Items go first because their query finds them through topic_remote_key rows; deleting the
    // pages first would leave those items behind.
    deleteStaleItems(timestamp)
    deleteOlderThan(timestamp)
  }

  @Upsert
  suspend fun insertAll(items: List<TopicRecipeEntity>)

  @Upsert
  suspend fun insertItem(page: TopicRemoteKeyEntity)

  @Query("DELETE FROM topic_recipe WHERE params_key = :paramsKey")
  suspend fun deleteTopic(paramsKey: String)

  /**
   * Touches page rows only; recipes for those keys stay unless deleteStaleItems runs first, as in
   * pruneOlderThan.
   */
  @Query("DELETE FROM topic_remote_key WHERE updated_at < :cutoff")
  suspend fun deleteOlderThan(cutoff: Long)

  @Query("SELECT * FROM topic_remote_key WHERE params_key = :paramsKey")
  fun observeTopic(paramsKey: String): Flow<TopicRemoteKeyEntity?>

  /**
   * Rows come back in sort_index order, so paging follows that column, not insertion order.
   */
  @Query("SELECT * FROM topic_recipe WHERE params_key = :paramsKey ORDER BY sort_index ASC")
  fun getTopic(paramsKey: String): PagingSource<Int, TopicRecipeEntity>

  /**
   * Returns null when no page row exists for the key.
   */
  @Query("SELECT * FROM topic_remote_key WHERE params_key = :paramsKey")
  suspend fun getPage(paramsKey: String): TopicRemoteKeyEntity?

  @Query("SELECT COUNT(*) FROM topic_recipe WHERE params_key = :paramsKey")
  suspend fun countByTopic(paramsKey: String): Int

  // Removes the items that belong to pages about to be pruned.
  @Query("DELETE FROM topic_recipe WHERE params_key IN (SELECT params_key FROM topic_remote_key WHERE updated_at < :cutoff)")
  suspend fun deleteStaleItems(cutoff: Long)
}
