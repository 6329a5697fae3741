/*
 * Implements the inspiration video DAO on Room's connection API. Three insert adapters bind entity
 * fields to INSERT OR REPLACE statements. Reads parse rows with readVideos, and readWithRelations
 * attaches relations by collecting videoIds into LongSparseArray maps. fillTrackingParams and
 * fillIngredients then fill those maps with batched IN queries. Writes run through
 * performSuspending with a write transaction. insertAfter and rewriteVideos run the interface's
 * default bodies inside performInTransactionSuspending, so their reads, delete and inserts commit
 * as one unit.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.collection.LongSparseArray
import androidx.paging.PagingSource
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import unnamed.InspirationSimplifiedIngredient
import unnamed.InspirationVideoEntity
import unnamed.InspirationVideoTrackingParam
import unnamed.InspirationVideoWithRelations

public class InspirationVideosDao_Impl(
  public val `database`: RoomDatabase) : InspirationVideosDao {
  public val `stepHelperOne`: EntityInsertAdapter<InspirationVideoEntity> =
    object : EntityInsertAdapter<InspirationVideoEntity>() {
      // nullif(?, 0) binds an id of 0 as NULL, which leaves the key for SQLite to assign when the
      // column is an integer primary key. Any other id is written as given and replaces a row with
      // that key.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `inspiration_videos` (`id`,`video_id`,`recipe_id`,`position`,`image_url`,`title`,`byline`,`rating`,`ratings_count`,`cook_time`,`video_url`,`video_uri`,`recipe_url`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: InspirationVideoEntity) {
        // Bind indices are 1-based and must follow the column order in createQuery; moving a
        // column in the SQL without moving its bind would store values in the wrong columns.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.videoId)
        statement.bindLong(3, entity.recipeId)
        statement.bindLong(4, entity.position.toLong())
        statement.bindText(5, entity.imageUrl)
        statement.bindText(6, entity.title)
        statement.bindText(7, entity.byline)
        statement.bindLong(8, entity.rating.toLong())
        statement.bindLong(9, entity.ratingsCount.toLong())
        statement.bindText(10, entity.cookTime)
        statement.bindText(11, entity.videoUrl)
        statement.bindText(12, entity.videoUri)
        statement.bindText(13, entity.recipeUrl)
        statement.bindLong(14, entity.duration)
      }
    }

  public val `stepHelperTwo`: EntityInsertAdapter<InspirationVideoTrackingParam> =
    object : EntityInsertAdapter<InspirationVideoTrackingParam>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `inspiration_videos_tracking_params` (`id`,`video_id`,`algo`,`fellback`,`imp_id`,`pool`,`req_id`,`surface`,`variant`,`isPersonalizationFailover`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: InspirationVideoTrackingParam) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.videoId)
        statement.bindText(3, entity.algo)
        // Booleans are stored as 1 or 0 and read back as non-zero means true.
        statement.bindLong(4, if (entity.fellBack) 1L else 0L)
        statement.bindLong(5, entity.impId)
        statement.bindText(6, entity.pool)
        // The requId field fills the req_id column.
        statement.bindLong(7, entity.requId)
        statement.bindText(8, entity.surface)
        statement.bindText(9, entity.variant)
        statement.bindLong(10, if (entity.isPersonalizationFailover) 1L else 0L)
      }
    }

  public val `stepHelperThree`: EntityInsertAdapter<InspirationSimplifiedIngredient> =
    object : EntityInsertAdapter<InspirationSimplifiedIngredient>() {
      // As with the other adapters, an id of 0 becomes NULL before the insert.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `inspiration_simplified_ingredients` (`id`,`video_id`,`name`,`display_text`) VALUES (nullif(?, 0),?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: InspirationSimplifiedIngredient) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.videoId)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.displayText)
      }
    }

  /** Reads every row of a query over inspiration_videos. */
  private fun readVideos(stmt: SQLiteStatement): List<InspirationVideoEntity> {
    val result = ArrayList<InspirationVideoEntity>()
    while (stmt.step()) {
      // Each column is looked up by name for every row, and getColumnIndexOrThrow throws if the
      // query did not select that column. This is why readVideos works for both SELECT * and the
      // paged LIMIT/OFFSET query.
      fun long(name: String): Long = stmt.getLong(getColumnIndexOrThrow(stmt, name))
      fun text(name: String): String = stmt.getText(getColumnIndexOrThrow(stmt, name))
      // The arguments follow the entity constructor's parameter order, which differs from the
      // order of the table's columns only in name, not here.
      result.add(InspirationVideoEntity(long("id").toInt(), long("video_id"), long("recipe_id"),
          long("position").toInt(), text("image_url"), text("title"), text("byline"), long("rating").toInt(),
          long("ratings_count").toInt(), text("cook_time"), text("video_url"), text("video_uri"),
          text("recipe_url"), long("duration")))
    }
    return result
  }

  /** Runs a read over inspiration_videos and attaches each video's tracking param and ingredients. */
  private fun readWithRelations(connection: SQLiteConnection, stmt: SQLiteStatement): List<InspirationVideoWithRelations> {
    // The video statement is closed before the relation queries prepare their own statements on
    // the same connection.
    val videos = try { readVideos(stmt) } finally { stmt.close() }
    val params = LongSparseArray<InspirationVideoTrackingParam?>()
    val ingredients = LongSparseArray<MutableList<InspirationSimplifiedIngredient>>()
    for (video in videos) {
      // A null placeholder registers the key. fillTrackingParams replaces it when a row is found,
      // and a video without a param keeps null.
      params.put(video.videoId, null)
      // Videos sharing a videoId share one list, because the key is added only once. Two videos
      // with videoId 5 both receive the same ingredient list.
      if (!ingredients.containsKey(video.videoId)) ingredients.put(video.videoId, ArrayList())
    }
    fillTrackingParams(connection, params)
    fillIngredients(connection, ingredients)
    // Ingredients fall back to an empty list, but every key was seeded above, so the fallback
    // applies only if the map lost a key.
    return videos.map { InspirationVideoWithRelations(it, params.get(it.videoId), ingredients.get(it.videoId) ?: ArrayList()) }
  }

  /**
   * The outer transaction makes the video query and both relation queries read the same database
   * state.
   */
  private suspend fun readList(sql: String): List<InspirationVideoWithRelations> =
    performInTransactionSuspending(database) {
      performSuspending(database, true, false) { connection -> readWithRelations(connection, connection.prepare(sql)) }
    }

  public override suspend fun rawQuery(query: SupportSQLiteQuery): List<InspirationVideoWithRelations> {
    // copyFrom copies the SQL and its bound arguments into Room's own query type. The binding
    // function then applies those arguments to the prepared statement.
    val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performInTransactionSuspending(database) {
      performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare(rawQuery.sql)
        rawQuery.getBindingFunction().invoke(stmt)
        readWithRelations(connection, stmt)
      }
    }
  }

  public override suspend fun contains(id: Int): Boolean =
    performSuspending(database, true, false) { connection ->
      val stmt = connection.prepare("SELECT EXISTS (SELECT id FROM inspiration_videos WHERE id = ?)")
      try {
        stmt.bindLong(1, id.toLong())
        // EXISTS yields 0 or 1; a statement that returns no row counts as false.
        stmt.step() && stmt.getLong(0) != 0L
      } finally {
        stmt.close()
      }
    }

  /**
   * readCount returns 0 when no row comes back, so an empty result reads as no videos.
   */
  public override suspend fun hasVideos(): Boolean = readCount("SELECT EXISTS (SELECT id FROM inspiration_videos)") != 0

  public override suspend fun getVideoCount(): Int = readCount("SELECT COUNT(*) FROM inspiration_videos")

  private suspend fun readCount(sql: String): Int =
    performSuspending(database, true, false) { connection ->
      val stmt = connection.prepare(sql)
      try {
        // The first column of the single result row is narrowed to Int.
        if (stmt.step()) stmt.getLong(0).toInt() else 0
      } finally {
        stmt.close()
      }
    }

  public override suspend fun getVideos(): List<InspirationVideoWithRelations> =
    readList("SELECT inspiration_videos.* FROM inspiration_videos ORDER BY position")

  public override suspend fun getEmptyOrder(): List<InspirationVideoWithRelations> =
    readList("SELECT inspiration_videos.* FROM inspiration_videos")

  /**
   * Runs a read without relations and maps each row with the given function; the statement is
   * closed even if mapping throws.
   */
  private suspend fun <T> readAll(sql: String, row: (SQLiteStatement) -> T): List<T> =
    performSuspending(database, true, false) { connection ->
      val stmt = connection.prepare(sql)
      try {
        val result = ArrayList<T>()
        while (stmt.step()) result.add(row(stmt))
        result
      } finally {
        stmt.close()
      }
    }

  public fun fillTrackingParams(connection: SQLiteConnection,
      _collectionTrackingParams: LongSparseArray<InspirationVideoTrackingParam?>) {
    // An empty key set issues no query.
    if(_collectionTrackingParams.isEmpty()) {
      return
    }
    // Key sets larger than 999 are split by recursiveFetchLongSparseArray into smaller maps, and
    // this method is called again for each one. That keeps each IN list within 999 bound
    // parameters.
    if(_collectionTrackingParams.size() > 999) {
      recursiveFetchLongSparseArray(_collectionTrackingParams, false) { fillTrackingParams(connection, it) }
      return
    }
    // One placeholder is appended per key, so 3 keys give "IN (?,?,?)".
    val _stmt: SQLiteStatement = connection.prepare(buildString {
      append("SELECT `id`,`video_id`,`algo`,`fellback`,`imp_id`,`pool`,`req_id`,`surface`,`variant`,`isPersonalizationFailover` FROM `inspiration_videos_tracking_params` WHERE `video_id` IN (")
      val size: Int = _collectionTrackingParams.size()
      appendPlaceholders(this, size)
      append(")")
    })
    // SQLite parameter indices start at 1.
    var _argIndex: Int = 1
    val _mapIndexSize: Int = _collectionTrackingParams.size()
    for(index in 0.until(_mapIndexSize)) {
      // Keys are bound in the map's index order, matching the placeholders one for one.
      _stmt.bindLong(_argIndex, _collectionTrackingParams.keyAt(index))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "video_id")
      // If the video_id column is missing, the method returns without filling any entry; the
      // finally block still closes the statement.
      if(_itemKeyIndex == -1) {
        return
      }
      // These fixed indices rely on the column order of the SELECT built above.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfVideoId: Int = 1
      val _cursorIndexOfAlgo: Int = 2
      val _cursorIndexOfFellback: Int = 3
      val _cursorIndexOfImpId: Int = 4
      val _cursorIndexOfPool: Int = 5
      val _cursorIndexOfReqId: Int = 6
      val _cursorIndexOfSurface: Int = 7
      val _cursorIndexOfVariant: Int = 8
      val _cursorIndexOfIsPersonalizationFailover: Int = 9
      while(_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // Only requested keys are filled. If several rows share a video_id, the last row read
        // overwrites the earlier ones.
        if(_collectionTrackingParams.containsKey(_key)) {
          val _item: InspirationVideoTrackingParam = InspirationVideoTrackingParam(_stmt.getLong(_cursorIndexOfId).toInt(),
              _stmt.getLong(_cursorIndexOfVideoId),
              _stmt.getText(_cursorIndexOfAlgo),
              (_stmt.getLong(_cursorIndexOfFellback).toInt() != 0),
              _stmt.getLong(_cursorIndexOfImpId),
              _stmt.getText(_cursorIndexOfPool),
              _stmt.getLong(_cursorIndexOfReqId),
              _stmt.getText(_cursorIndexOfSurface),
              _stmt.getText(_cursorIndexOfVariant),
              (_stmt.getLong(_cursorIndexOfIsPersonalizationFailover).toInt() != 0))
          // Writing back under the same key replaces the null placeholder that readWithRelations
          // seeded.
          _collectionTrackingParams.put(_key, _item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public fun fillIngredients(connection: SQLiteConnection,
      _collectionIngredients: LongSparseArray<MutableList<InspirationSimplifiedIngredient>>) {
    if(_collectionIngredients.isEmpty()) {
      return
    }
    if(_collectionIngredients.size() > 999) {
      // Ingredients use the same 999-key split as tracking params.
      recursiveFetchLongSparseArray(_collectionIngredients, true) { fillIngredients(connection, it) }
      return
    }
    val _stmt: SQLiteStatement = connection.prepare(buildString {
      append("SELECT `id`,`video_id`,`name`,`display_text` FROM `inspiration_simplified_ingredients` WHERE `video_id` IN (")
      val size: Int = _collectionIngredients.size()
      appendPlaceholders(this, size)
      append(")")
    })
    var _argIndex: Int = 1
    val _mapIndexSize: Int = _collectionIngredients.size()
    for(index in 0.until(_mapIndexSize)) {
      _stmt.bindLong(_argIndex, _collectionIngredients.keyAt(index))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "video_id")
      if(_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfVideoId: Int = 1
      val _cursorIndexOfName: Int = 2
      val _cursorIndexOfDisplayText: Int = 3
      while(_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        // A non-null list means the key was requested. Rows are appended to that shared list, so
        // every video with this videoId sees them.
        val _tmpRelation: MutableList<InspirationSimplifiedIngredient>? = _collectionIngredients.get(_key)
        if(_tmpRelation != null) {
          // The constructor takes videoId, name, id and displayText in that order, not the column
          // order; getSimplifiedIngredients uses the same order.
          val _item_1: InspirationSimplifiedIngredient = InspirationSimplifiedIngredient(_stmt.getLong(_cursorIndexOfVideoId),
              _stmt.getText(_cursorIndexOfName),
              _stmt.getLong(_cursorIndexOfId).toInt(),
              _stmt.getText(_cursorIndexOfDisplayText))
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun insertVideos(videos: List<InspirationVideoEntity>) {
    // Each insert runs in a write transaction of its own unless it is called inside an outer
    // transaction such as rewriteVideos.
    performSuspending(database, false, true) { stepHelperOne.insert(it, videos) }
  }

  public override suspend fun insertTrackingParams(trackingParams: List<InspirationVideoTrackingParam>) {
    performSuspending(database, false, true) { stepHelperTwo.insert(it, trackingParams) }
  }

  public override suspend fun insertSimplifiedIngredients(trackingParams: List<InspirationSimplifiedIngredient>) {
    performSuspending(database, false, true) { stepHelperThree.insert(it, trackingParams) }
  }

  public override suspend fun deleteVideos() {
    performSuspending(database, false, true) { connection ->
      val stmt = connection.prepare("DELETE FROM inspiration_videos")
      try {
        // A single step executes the DELETE; it returns no rows.
        stmt.step()
      } finally {
        stmt.close()
      }
    }
  }

  /**
   * LimitOffsetPagingSource wraps this query with LIMIT and OFFSET for each page. It is told to
   * watch the inspiration_videos table.
   */
  public override fun pagingSource(): PagingSource<Int, InspirationVideoEntity> =
    object : LimitOffsetPagingSource<InspirationVideoEntity>(
      RoomRawQuery("SELECT * FROM inspiration_videos ORDER BY position"), database, "inspiration_videos") {
      // The query passed in already carries the page's LIMIT/OFFSET arguments, which the binding
      // function applies before readVideos maps the rows.
      override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<InspirationVideoEntity> =
        performSuspending(database, true, false) { connection ->
          val stmt = connection.prepare(limitOffsetQuery.sql)
          try {
            limitOffsetQuery.getBindingFunction().invoke(stmt)
            readVideos(stmt)
          } finally {
            stmt.close()
          }
        }
    }

  public override suspend fun getVideosList(): List<InspirationVideoEntity> =
      performSuspending(database, true, false) { connection ->
        val stmt = connection.prepare("SELECT * FROM inspiration_videos ORDER BY position")
        try { readVideos(stmt) } finally { stmt.close() }
      }

  /**
   * Columns are found by name, so this works with SELECT * whatever the table's column order.
   */
  public override suspend fun getTrackingParams(): List<InspirationVideoTrackingParam> =
      readAll("SELECT * FROM inspiration_videos_tracking_params") { stmt ->
        InspirationVideoTrackingParam(stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
            stmt.getLong(getColumnIndexOrThrow(stmt, "video_id")), stmt.getText(getColumnIndexOrThrow(stmt, "algo")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "fellback")) != 0L, stmt.getLong(getColumnIndexOrThrow(stmt, "imp_id")),
            stmt.getText(getColumnIndexOrThrow(stmt, "pool")), stmt.getLong(getColumnIndexOrThrow(stmt, "req_id")),
            stmt.getText(getColumnIndexOrThrow(stmt, "surface")), stmt.getText(getColumnIndexOrThrow(stmt, "variant")),
            stmt.getLong(getColumnIndexOrThrow(stmt, "isPersonalizationFailover")) != 0L)
      }

  public override suspend fun getSimplifiedIngredients(): List<InspirationSimplifiedIngredient> =
      readAll("SELECT * FROM inspiration_simplified_ingredients") { stmt ->
        InspirationSimplifiedIngredient(stmt.getLong(getColumnIndexOrThrow(stmt, "video_id")),
            stmt.getText(getColumnIndexOrThrow(stmt, "name")), stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
            stmt.getText(getColumnIndexOrThrow(stmt, "display_text")))
      }

  public override suspend fun insertAfter(
      localStorageVideoEntities: List<InspirationVideoEntity>,
      localStorageTrackingParams: List<InspirationVideoTrackingParam>,
      localStorageSimplifiedIngredients: List<InspirationSimplifiedIngredient>,
  ): List<InspirationVideoEntity> = performInTransactionSuspending(database) {
    // super@ calls the interface's default body. Wrapping it keeps the three reads and the rewrite
    // in one transaction, so no other write lands between the merge and the delete.
    super@InspirationVideosDao_Impl.insertAfter(localStorageVideoEntities, localStorageTrackingParams,
        localStorageSimplifiedIngredients)
  }

  public override suspend fun rewriteVideos(
      videos: List<InspirationVideoEntity>,
      trackingParams: List<InspirationVideoTrackingParam>,
      simplifiedIngredients: List<InspirationSimplifiedIngredient>,
  ) {
    // The delete and all three inserts commit together or not at all, so readers never see the
    // video table emptied mid-rewrite.
    performInTransactionSuspending(database) {
      super@InspirationVideosDao_Impl.rewriteVideos(videos, trackingParams, simplifiedIngredients)
    }
  }
}
