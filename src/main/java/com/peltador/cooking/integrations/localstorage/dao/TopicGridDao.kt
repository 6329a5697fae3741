package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import unnamed.TopicGridItem
import unnamed.TopicGridPage

@Dao
interface TopicGridDao {
  /**
   * The transaction makes clearing and inserting one step, so readers never see a topic with its
   * old items deleted and its new ones missing.
   */
  @Transaction
  suspend fun replacePage(
    isFirstPage: Boolean,
    topicId: String,
    topicRecipes: List<TopicGridItem>,
    page: TopicGridPage,
  ) {
    // Only the first page wipes the topic's items, which drops stale rows from an earlier load;
    // later pages add to what is stored.
    if (isFirstPage) {
      deleteAllTopicRecipes(topicId)
    }
    insertTopicRecipes(topicRecipes)
    upsertTopicPage(page)
  }

  @Transaction
  suspend fun pruneOlderThan(timestamp: Long) {
    // Items go first because their query finds them through topic_grid_pages rows; deleting the
    // pages first would leave those items behind.
    deleteTopicRecipesOlderThan(timestamp)
    deleteTopicPagesOlderThan(timestamp)
  }

  @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
  suspend fun insertTopicRecipes(topicRecipes: List<TopicGridItem>)

  @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
  suspend fun upsertTopicPage(topicPage: TopicGridPage)

  @Query("DELETE FROM topic_grid_items WHERE topicId = :topicId")
  suspend fun deleteAllTopicRecipes(topicId: String)

  @Query("DELETE FROM topic_grid_pages WHERE lastUpdated < :timestamp")
  suspend fun deleteTopicPagesOlderThan(timestamp: Long)

  // Removes the items that belong to pages about to be pruned.
  @Query(
    """
            DELETE FROM topic_grid_items
            WHERE (topicId || '-' || sourceId) IN (
                SELECT (topicId || '-' || sourceId)
                FROM topic_grid_pages
                WHERE lastUpdated < :timestamp
            )
        """,
  )
  suspend fun deleteTopicRecipesOlderThan(timestamp: Long)
}
