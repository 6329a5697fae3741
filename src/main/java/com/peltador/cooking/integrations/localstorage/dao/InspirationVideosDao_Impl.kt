package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import unnamed.ActionDispatcher2
import unnamed.DatabaseConnection
import unnamed.DatabaseQueryFunction
import unnamed.DatabaseStatement
import unnamed.FillCallback
import unnamed.InspirationSimplifiedIngredient
import unnamed.InspirationVideoEntity
import unnamed.InspirationVideoTrackingParam
import unnamed.ListOpCallable
import unnamed.LongKeyedMap
import unnamed.PlaceholderUtil
import unnamed.RelationFetchUtil
import unnamed.StatementColumns
import unnamed.StepHelper

/**
 * Default interface methods run their interface body inside a Room transaction here. Reads call
 * performSuspending with (true, false) and writes with (false, true).
 */
public class InspirationVideosDao_Impl(
  public val `database`: RoomDatabase) : InspirationVideosDao {
  public val `stepHelperOne`: StepHelper = StepHelper(1)

  public val `stepHelperTwo`: StepHelper = StepHelper(2)

  public val `stepHelperThree`: StepHelper = StepHelper(3)

  /**
   * Fills each key with its tracking param row. Keys with no row stay null. If several rows share
   * a video_id, the last one read overwrites the earlier ones.
   */
  public fun fillTrackingParams(connection: DatabaseConnection,
      _collectionTrackingParams: LongKeyedMap<InspirationVideoTrackingParam?>) {
    if(_collectionTrackingParams.isEmpty()) {
      return
    }
    // 999 is SQLite's default limit on bound parameters per statement, so larger maps are not
    // bound into one IN list here.
    if(_collectionTrackingParams.size() > 999) {
      RelationFetchUtil.recursiveFetch(_collectionTrackingParams, false, FillCallback(this, connection, 0))
      return
    }
    // One placeholder per key, e.g. 3 keys give "IN (?,?,?)".
    val _stmt: DatabaseStatement = connection.prepare(buildString {
      append("SELECT `id`,`video_id`,`algo`,`fellback`,`imp_id`,`pool`,`req_id`,`surface`,`variant`,`isPersonalizationFailover` FROM `inspiration_videos_tracking_params` WHERE `video_id` IN (")
      val size: Int = _collectionTrackingParams.size()
      PlaceholderUtil.appendPlaceholders(size, this)
      append(")")
    })
    // SQLite parameter indices start at 1. Here bindLong takes the value first and the index
    // second.
    var _argIndex: Int = 1
    val _mapIndexSize: Int = _collectionTrackingParams.size()
    for(index in 0.until(_mapIndexSize)) {
      _stmt.bindLong(_collectionTrackingParams.keyAt(index), _argIndex)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = StatementColumns.getVideoIdColumn(_stmt)
      // Without a video_id column the map is left unfilled.
      if(_itemKeyIndex == -1) {
        return
      }
      // These indices follow the column order of the SELECT above and must change with it.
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
        // Rows for keys not in the map are skipped.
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
          _collectionTrackingParams.put(key = _key, value = _item)
        }
      }
    } finally {
      // Runs on the early return too, so the statement is always closed.
      _stmt.close()
    }
  }

  /**
   * Appends every matching row to the key's list. Lists must already be in the map; a key with no
   * list gets nothing.
   */
  public fun fillIngredients(connection: DatabaseConnection,
      _collectionIngredients: LongKeyedMap<MutableList<InspirationSimplifiedIngredient>>) {
    if(_collectionIngredients.isEmpty()) {
      return
    }
    if(_collectionIngredients.size() > 999) {
      RelationFetchUtil.recursiveFetch(_collectionIngredients, true, FillCallback(this, connection, 1))
      return
    }
    val _stmt: DatabaseStatement = connection.prepare(buildString {
      append("SELECT `id`,`video_id`,`name`,`display_text` FROM `inspiration_simplified_ingredients` WHERE `video_id` IN (")
      val size: Int = _collectionIngredients.size()
      PlaceholderUtil.appendPlaceholders(size, this)
      append(")")
    })
    var _argIndex: Int = 1
    val _mapIndexSize: Int = _collectionIngredients.size()
    for(index in 0.until(_mapIndexSize)) {
      _stmt.bindLong(_collectionIngredients.keyAt(index), _argIndex)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = StatementColumns.getVideoIdColumn(_stmt)
      if(_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfVideoId: Int = 1
      val _cursorIndexOfName: Int = 2
      val _cursorIndexOfDisplayText: Int = 3
      while(_stmt.step()) {
        val _key: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<InspirationSimplifiedIngredient>? = _collectionIngredients.get(_key)
        if(_tmpRelation != null) {
          // Constructor order is videoId, name, id, displayText, which differs from the column
          // order.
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
    performSuspending(database, false, true, ListOpCallable(this, videos, 0))
  }

  public override suspend fun insertTrackingParams(trackingParams: List<InspirationVideoTrackingParam>) {
    performSuspending(database, false, true, ListOpCallable(this, trackingParams, 1))
  }

  public override suspend fun insertSimplifiedIngredients(trackingParams: List<InspirationSimplifiedIngredient>) {
    performSuspending(database, false, true, ActionDispatcher2(26, this, trackingParams))
  }

  public override suspend fun deleteVideos() {
    performSuspending(database, false, true, DatabaseQueryFunction(6))
  }

  public override suspend fun getVideosList(): List<InspirationVideoEntity> =
      performSuspending(database, true, false, DatabaseQueryFunction(5))

  public override suspend fun getTrackingParams(): List<InspirationVideoTrackingParam> =
      performSuspending(database, true, false, DatabaseQueryFunction(8))

  public override suspend fun getSimplifiedIngredients(): List<InspirationSimplifiedIngredient> =
      performSuspending(database, true, false, DatabaseQueryFunction(9))

  public override suspend fun insertAfter(
      localStorageVideoEntities: List<InspirationVideoEntity>,
      localStorageTrackingParams: List<InspirationVideoTrackingParam>,
      localStorageSimplifiedIngredients: List<InspirationSimplifiedIngredient>,
  ): List<InspirationVideoEntity> = performInTransactionSuspending(database) {
    // The reads and the rewrite run in one transaction, so no other write can land between them.
    super@InspirationVideosDao_Impl.insertAfter(localStorageVideoEntities, localStorageTrackingParams,
        localStorageSimplifiedIngredients)
  }

  public override suspend fun rewriteVideos(
      videos: List<InspirationVideoEntity>,
      trackingParams: List<InspirationVideoTrackingParam>,
      simplifiedIngredients: List<InspirationSimplifiedIngredient>,
  ) {
    performInTransactionSuspending(database) {
      super@InspirationVideosDao_Impl.rewriteVideos(videos, trackingParams, simplifiedIngredients)
    }
  }
}
