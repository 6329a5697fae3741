/*
 * Keeps an ordered list of inspiration videos in Room, with tracking params and simplified
 * ingredients linked to each video by videoId. The plain queries read and write each table on its
 * own. rewriteVideos and insertAfter chain those queries in one transaction: insertAfter reads all
 * three tables, merges them with new rows, and passes the result to rewriteVideos. rewriteVideos
 * then clears the video table and writes everything back. Each video's position comes from its
 * index in the list, so list order is what the position-ordered queries return.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import unnamed.InspirationSimplifiedIngredient
import unnamed.InspirationVideoEntity
import unnamed.InspirationVideoTrackingParam
import unnamed.InspirationVideoWithRelations

@Dao
interface InspirationVideosDao {

    @RawQuery(
        observedEntities = [
            InspirationVideoEntity::class,
            InspirationVideoTrackingParam::class,
            InspirationSimplifiedIngredient::class
        ]
    )
    @Transaction
    suspend fun rawQuery(query: SupportSQLiteQuery): List<InspirationVideoWithRelations>

    /**
     * With REPLACE, a row whose key matches an existing row overwrites that row instead of failing
     * the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideos(videos: List<InspirationVideoEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTrackingParams(trackingParams: List<InspirationVideoTrackingParam>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSimplifiedIngredients(trackingParams: List<InspirationSimplifiedIngredient>)

    /**
     * As an operator this lets callers write `id in dao`; it tests the id column, not video_id.
     */
    @Query("SELECT EXISTS (SELECT id FROM inspiration_videos WHERE id = :id)")
    suspend operator fun contains(id: Int): Boolean

    @Transaction
    @Query(
        "SELECT inspiration_videos.* FROM inspiration_videos ORDER BY position"
    )
    suspend fun getVideos(): List<InspirationVideoWithRelations>

    @Query("SELECT EXISTS (SELECT id FROM inspiration_videos)")
    suspend fun hasVideos(): Boolean

    @Query("SELECT COUNT(*) FROM inspiration_videos")
    suspend fun getVideoCount(): Int

    /**
     * This statement touches only inspiration_videos; the tracking param and ingredient tables are
     * written by the REPLACE inserts in rewriteVideos.
     */
    @Query("DELETE FROM inspiration_videos")
    suspend fun deleteVideos()

    // replace all videos, storing each one with its list index as position
    @Transaction
    suspend fun rewriteVideos(
        videos: List<InspirationVideoEntity>,
        trackingParams: List<InspirationVideoTrackingParam>,
        simplifiedIngredients: List<InspirationSimplifiedIngredient>,
    ) {
        // The delete runs first, so after the inserts the only positions in the table are the
        // indices 0 to n-1 of this list.
        deleteVideos()
        videos.mapIndexed { index: Int, inspirationVideoEntity: InspirationVideoEntity ->
            InspirationVideoEntity.withPosition(inspirationVideoEntity, index)
        }.also {
            insertVideos(it)
        }
        insertTrackingParams(trackingParams.toList())
        insertSimplifiedIngredients(simplifiedIngredients)
    }

    @Transaction
    suspend fun insertAfter(
        localStorageVideoEntities: List<InspirationVideoEntity>,
        localStorageTrackingParams: List<InspirationVideoTrackingParam>,
        localStorageSimplifiedIngredients: List<InspirationSimplifiedIngredient>,
    ): List<InspirationVideoEntity> {
        // All three tables are read up front because the merge below needs every stored row before
        // rewriteVideos clears the videos.
        val videosFromLocalStorage = getVideosList()
        val trackingParamsFromLocalStorage = getTrackingParams()
        val simplifiedIngredientsFromLocalStorage = getSimplifiedIngredients()

        // With nothing stored, the method writes nothing and returns an empty list, even if new
        // videos were given.
        if (videosFromLocalStorage.isEmpty()) return emptyList()

        // Stored videos come first in the concatenation, so a given video whose videoId is already
        // stored is dropped. Example: stored A(1), B(2) and given C(2), D(3) give A, B, D.
        val newVideoEntities = if (localStorageVideoEntities.isNotEmpty()) {
            // keep unique video entities based on id
            val uniqueIds = mutableSetOf<Long>()
            (videosFromLocalStorage + localStorageVideoEntities).filter { video ->
                uniqueIds.add(video.videoId)
            }
                .takeIf { it.isNotEmpty() } ?: emptyList()
        } else {
            // With no new videos, the stored list is rewritten as it is.
            videosFromLocalStorage
        }
        // keep only tracking params and simplified ingredients for videos that are linked by ID from the newVideoEntities list
        val newTrackingParams =
            (localStorageTrackingParams + trackingParamsFromLocalStorage).toList().filter { param ->
                newVideoEntities.map { video -> video.videoId }.toSet()
                    .contains(param.videoId)
            }.distinctBy { param -> param.videoId }
        // keep all given simplified ingredients, plus stored ones linked to newVideoEntities whose video has none in the given list
        val newSimplifiedIngredients = localStorageSimplifiedIngredients + newVideoEntities.map { video -> video.videoId }.toSet()
            .let { vidIds ->
                simplifiedIngredientsFromLocalStorage
                    .filter { simplifiedIngredient -> vidIds.contains(simplifiedIngredient.videoId) }
                    .filter { simplifiedIngredient ->
                        !localStorageSimplifiedIngredients.map { _simplifiedIngredient -> _simplifiedIngredient.videoId }
                            .toSet().contains(simplifiedIngredient.videoId)
                    }
            }

        // rewriteVideos renumbers positions by list index. In the example above, A, B and D are
        // stored at positions 0, 1 and 2, so new videos land after the stored ones.
        rewriteVideos(
            videos = newVideoEntities,
            trackingParams = newTrackingParams,
            simplifiedIngredients = newSimplifiedIngredients
        )
        // The returned list is the merged video list that was handed to rewriteVideos, in
        // stored-then-new order.
        return newVideoEntities
    }

    /** The stored videos page by page; Room invalidates it whenever the video table changes. */
    @Query("SELECT * FROM inspiration_videos ORDER BY position")
    fun pagingSource(): PagingSource<Int, InspirationVideoEntity>

    /**
     * Returns bare entities without relations; insertAfter uses it as the stored side of its
     * merge.
     */
    @Query("SELECT * FROM inspiration_videos ORDER BY position")
    suspend fun getVideosList(): List<InspirationVideoEntity>

    @Query("SELECT * FROM inspiration_simplified_ingredients")
    suspend fun getSimplifiedIngredients(): List<InspirationSimplifiedIngredient>

    @Query("SELECT * FROM inspiration_videos_tracking_params")
    suspend fun getTrackingParams(): List<InspirationVideoTrackingParam>

    // no ORDER BY clause
    @Transaction
    @Query("SELECT inspiration_videos.* FROM inspiration_videos")
    suspend fun getEmptyOrder(): List<InspirationVideoWithRelations>
}
