/*
 * Stores and reads a topic grid of recipes in Room, using two tables. The topic_recipe table holds
 * recipe rows matched by params_key and recipe_uri. The topic_remote_key table holds, per
 * params_key, the next cursor, a page flag, a total count, aggregations JSON and an updated_at
 * timestamp. All writes go through two upsert adapters built in init, which try an INSERT and fall
 * back to the matching UPDATE. Reads return a PagingSource of recipes in sort_index order, a Flow
 * or one-shot lookup of the remote key, and a count, while replacePage and pruneOlderThan run the
 * interface's own bodies inside one transaction.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.TopicRecipeEntity
import unnamed.TopicRemoteKeyEntity

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class TopicGridDao_Impl(
  __db: RoomDatabase,
) : TopicGridDao {
  /**
   * Database every query runs on; the Flow and the PagingSource also watch its tables so that
   * writes trigger fresh reads.
   */
  private val __db: RoomDatabase

  /**
   * Upserts recipe rows: the insert binds all thirteen columns, and when it conflicts, the update
   * rewrites the row with the same params_key and recipe_uri.
   */
  private val __upsertAdapterOfTopicRecipeEntity: EntityUpsertAdapter<TopicRecipeEntity>

  /**
   * Upserts remote key rows: when the insert conflicts, the update rewrites the row found by
   * params_key alone.
   */
  private val __upsertAdapterOfTopicRemoteKeyEntity: EntityUpsertAdapter<TopicRemoteKeyEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfTopicRecipeEntity = EntityUpsertAdapter<TopicRecipeEntity>(object :
        EntityInsertAdapter<TopicRecipeEntity>() {
      // The placeholder order here is the order bind must follow, so adding a column means
      // changing both this column list and the bind indexes.
      public override fun createQuery(): String = "INSERT INTO `topic_recipe` (`params_key`,`recipe_uri`,`recipe_id`,`sort_index`,`name`,`byline`,`cook_time`,`avg_rating`,`rating_count`,`image_url`,`image_credit`,`image_caption`,`has_video`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding indexes start at 1, and nullable fields bind SQL NULL instead of text or a number.
      public override fun bind(statement: SQLiteStatement, `entity`: TopicRecipeEntity) {
        statement.bindText(1, entity.paramsKey)
        statement.bindText(2, entity.recipeUri)
        statement.bindLong(3, entity.recipeId)
        statement.bindLong(4, entity.sortIndex.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpName)
        }
        val _tmpByline: String? = entity.byline
        if (_tmpByline == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpByline)
        }
        statement.bindText(7, entity.cookTime)
        val _tmpAvgRating: Int? = entity.avgRating
        if (_tmpAvgRating == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpAvgRating.toLong())
        }
        val _tmpRatingCount: Int? = entity.ratingCount
        if (_tmpRatingCount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpRatingCount.toLong())
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageUrl)
        }
        val _tmpImageCredit: String? = entity.imageCredit
        if (_tmpImageCredit == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpImageCredit)
        }
        val _tmpImageCaption: String? = entity.imageCaption
        if (_tmpImageCaption == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpImageCaption)
        }
        // Booleans are stored as integers, 1 for true and 0 for false, and every reader in this
        // class treats any nonzero value as true.
        val _tmp: Int = if (entity.hasVideo) 1 else 0
        statement.bindLong(13, _tmp.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<TopicRecipeEntity>() {
      // Sets every column, key columns included, and finds the target row through the params_key
      // and recipe_uri values bound at 14 and 15.
      public override fun createQuery(): String = "UPDATE `topic_recipe` SET `params_key` = ?,`recipe_uri` = ?,`recipe_id` = ?,`sort_index` = ?,`name` = ?,`byline` = ?,`cook_time` = ?,`avg_rating` = ?,`rating_count` = ?,`image_url` = ?,`image_credit` = ?,`image_caption` = ?,`has_video` = ? WHERE `params_key` = ? AND `recipe_uri` = ?"

      public override fun bind(statement: SQLiteStatement, `entity`: TopicRecipeEntity) {
        statement.bindText(1, entity.paramsKey)
        statement.bindText(2, entity.recipeUri)
        statement.bindLong(3, entity.recipeId)
        statement.bindLong(4, entity.sortIndex.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpName)
        }
        val _tmpByline: String? = entity.byline
        if (_tmpByline == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpByline)
        }
        statement.bindText(7, entity.cookTime)
        val _tmpAvgRating: Int? = entity.avgRating
        if (_tmpAvgRating == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpAvgRating.toLong())
        }
        val _tmpRatingCount: Int? = entity.ratingCount
        if (_tmpRatingCount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpRatingCount.toLong())
        }
        val _tmpImageUrl: String? = entity.imageUrl
        if (_tmpImageUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpImageUrl)
        }
        val _tmpImageCredit: String? = entity.imageCredit
        if (_tmpImageCredit == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpImageCredit)
        }
        val _tmpImageCaption: String? = entity.imageCaption
        if (_tmpImageCaption == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpImageCaption)
        }
        val _tmp: Int = if (entity.hasVideo) 1 else 0
        statement.bindLong(13, _tmp.toLong())
        // The WHERE values are the entity's own key, so the update touches only the row with that
        // key and writes the same key back unchanged.
        statement.bindText(14, entity.paramsKey)
        statement.bindText(15, entity.recipeUri)
      }
    })
    this.__upsertAdapterOfTopicRemoteKeyEntity = EntityUpsertAdapter<TopicRemoteKeyEntity>(object :
        EntityInsertAdapter<TopicRemoteKeyEntity>() {
      // Remote key columns; next_cursor, total_count and aggregations_json are the ones that may
      // be NULL.
      public override fun createQuery(): String = "INSERT INTO `topic_remote_key` (`params_key`,`next_cursor`,`has_next_page`,`total_count`,`aggregations_json`,`updated_at`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, `entity`: TopicRemoteKeyEntity) {
        statement.bindText(1, entity.paramsKey)
        val _tmpNextCursor: String? = entity.nextCursor
        if (_tmpNextCursor == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNextCursor)
        }
        val _tmp: Int = if (entity.hasNextPage) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpTotalCount: Int? = entity.totalCount
        if (_tmpTotalCount == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTotalCount.toLong())
        }
        val _tmpAggregationsJson: String? = entity.aggregationsJson
        if (_tmpAggregationsJson == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAggregationsJson)
        }
        statement.bindLong(6, entity.updatedAt)
      }
    }, object : EntityDeleteOrUpdateAdapter<TopicRemoteKeyEntity>() {
      public override fun createQuery(): String = "UPDATE `topic_remote_key` SET `params_key` = ?,`next_cursor` = ?,`has_next_page` = ?,`total_count` = ?,`aggregations_json` = ?,`updated_at` = ? WHERE `params_key` = ?"

      public override fun bind(statement: SQLiteStatement, `entity`: TopicRemoteKeyEntity) {
        statement.bindText(1, entity.paramsKey)
        val _tmpNextCursor: String? = entity.nextCursor
        if (_tmpNextCursor == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpNextCursor)
        }
        val _tmp: Int = if (entity.hasNextPage) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpTotalCount: Int? = entity.totalCount
        if (_tmpTotalCount == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTotalCount.toLong())
        }
        val _tmpAggregationsJson: String? = entity.aggregationsJson
        if (_tmpAggregationsJson == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAggregationsJson)
        }
        statement.bindLong(6, entity.updatedAt)
        // Index 7 feeds the WHERE clause with the same params_key already bound at index 1.
        statement.bindText(7, entity.paramsKey)
      }
    })
  }

  /**
   * Runs the interface's replacePage body inside one suspending transaction, so its writes land
   * together or, if any step throws, none of them stay.
   */
  public override suspend fun replacePage(
    wipeFirst: Boolean,
    paramsKey: String,
    rows: List<TopicRecipeEntity>,
    remoteKey: TopicRemoteKeyEntity,
  ) {
    return performInTransactionSuspending(__db) {
      super@TopicGridDao_Impl.replacePage(wipeFirst, paramsKey, rows, remoteKey)
    }
  }

  /**
   * Emits the remote key for paramsKey, or null when no row exists, and re-queries each time
   * topic_remote_key changes.
   */
  public override fun observeTopic(paramsKey: String): Flow<TopicRemoteKeyEntity?> {
    val _sql: String =
        "SELECT * FROM topic_remote_key WHERE params_key = ?"
    // The false flag runs each query outside a transaction, and the table list decides which
    // writes retrigger the query.
    return createFlow(__db, false, arrayOf("topic_remote_key")) {_connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, paramsKey)
        // Column positions are fixed by number rather than looked up by name, so they have to
        // match the order in which SELECT * returns the topic_remote_key columns.
        val _columnIndexOfParamsKey: Int = 0
        val _columnIndexOfNextCursor: Int = 1
        val _columnIndexOfHasNextPage: Int = 2
        val _columnIndexOfTotalCount: Int = 3
        val _columnIndexOfAggregationsJson: Int = 4
        val _columnIndexOfUpdatedAt: Int = 5
        val _result: TopicRemoteKeyEntity?
        if (_stmt.step()) {
          val _tmpParamsKey: String
          _tmpParamsKey = _stmt.getText(_columnIndexOfParamsKey)
          val _tmpNextCursor: String?
          if (_stmt.isNull(_columnIndexOfNextCursor)) {
            _tmpNextCursor = null
          } else {
            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
          }
          val _tmpHasNextPage: Boolean
          val _tmp: Int
          // has_next_page comes back as an integer; for example, 0 gives false and 1 gives true.
          _tmp = _stmt.getLong(_columnIndexOfHasNextPage).toInt()
          _tmpHasNextPage = _tmp != 0
          val _tmpTotalCount: Int?
          if (_stmt.isNull(_columnIndexOfTotalCount)) {
            _tmpTotalCount = null
          } else {
            _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
          }
          val _tmpAggregationsJson: String?
          if (_stmt.isNull(_columnIndexOfAggregationsJson)) {
            _tmpAggregationsJson = null
          } else {
            _tmpAggregationsJson = _stmt.getText(_columnIndexOfAggregationsJson)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result =
              TopicRemoteKeyEntity(_tmpParamsKey,_tmpNextCursor,_tmpHasNextPage,_tmpTotalCount,_tmpAggregationsJson,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Pages one topic's recipes in sort_index order. Paging invalidates the source when topic_recipe
   * changes, so any write to that table makes the pager load a fresh source.
   */
  public override fun getTopic(paramsKey: String): PagingSource<Int, TopicRecipeEntity> {
    val _sql: String =
        "SELECT * FROM topic_recipe WHERE params_key = ? ORDER BY sort_index ASC"
    // The binding lambda travels with the query, so every LIMIT/OFFSET variant built from it binds
    // the same paramsKey.
    val _query: RoomRawQuery = RoomRawQuery(_sql) {_stmt ->
      _stmt.bindText(1, paramsKey)
    }
    return object : LimitOffsetPagingSource<TopicRecipeEntity>(_query, __db, "topic_recipe") {
      /**
       * Turns one page of rows into entities on a read-only connection without a transaction;
       * limitOffsetQuery is the base query with this page's limit and offset added.
       */
      override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<TopicRecipeEntity> =
        performSuspending(__db, true, false) { _connection ->
          val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
          try {
            // Rebinds paramsKey on the prepared statement; without this step the placeholder would
            // run unbound.
            limitOffsetQuery.getBindingFunction().invoke(_stmt)
            val _result = ArrayList<TopicRecipeEntity>()
            while (_stmt.step()) {
              // These helpers look each column up by name on every row and return null for SQL
              // NULL; a column missing from the result throws.
              fun text(name: String): String? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getText(it) }
              fun int(name: String): Int? = getColumnIndexOrThrow(_stmt, name).let { if (_stmt.isNull(it)) null else _stmt.getLong(it).toInt() }
              // The !! calls throw if params_key, recipe_uri, sort_index or cook_time come back
              // NULL, and has_video becomes true for any value other than 0.
              _result.add(TopicRecipeEntity(text("params_key")!!, text("recipe_uri")!!, _stmt.getLong(getColumnIndexOrThrow(_stmt, "recipe_id")),
                int("sort_index")!!, text("name"), text("byline"), text("cook_time")!!, int("avg_rating"), int("rating_count"),
                text("image_url"), text("image_credit"), text("image_caption"), int("has_video") != 0))
            }
            _result
          } finally {
            _stmt.close()
          }
        }
    }
  }

  /**
   * One-shot read of the remote key for paramsKey on a read-only connection; it returns null when
   * no row matches.
   */
  public override suspend fun getPage(paramsKey: String): TopicRemoteKeyEntity? {
    val _sql: String =
        "SELECT * FROM topic_remote_key WHERE params_key = ?"
    return performSuspending(__db, true, false) {_connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, paramsKey)
        // Looking columns up by name keeps this read correct whatever order SELECT * returns them
        // in.
        val _columnIndexOfParamsKey: Int = getColumnIndexOrThrow(_stmt, "params_key")
        val _columnIndexOfNextCursor: Int = getColumnIndexOrThrow(_stmt, "next_cursor")
        val _columnIndexOfHasNextPage: Int = getColumnIndexOrThrow(_stmt, "has_next_page")
        val _columnIndexOfTotalCount: Int = getColumnIndexOrThrow(_stmt, "total_count")
        val _columnIndexOfAggregationsJson: Int = getColumnIndexOrThrow(_stmt, "aggregations_json")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _result: TopicRemoteKeyEntity?
        if (_stmt.step()) {
          val _tmpParamsKey: String
          _tmpParamsKey = _stmt.getText(_columnIndexOfParamsKey)
          val _tmpNextCursor: String?
          if (_stmt.isNull(_columnIndexOfNextCursor)) {
            _tmpNextCursor = null
          } else {
            _tmpNextCursor = _stmt.getText(_columnIndexOfNextCursor)
          }
          val _tmpHasNextPage: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfHasNextPage).toInt()
          _tmpHasNextPage = _tmp != 0
          val _tmpTotalCount: Int?
          if (_stmt.isNull(_columnIndexOfTotalCount)) {
            _tmpTotalCount = null
          } else {
            _tmpTotalCount = _stmt.getLong(_columnIndexOfTotalCount).toInt()
          }
          val _tmpAggregationsJson: String?
          if (_stmt.isNull(_columnIndexOfAggregationsJson)) {
            _tmpAggregationsJson = null
          } else {
            _tmpAggregationsJson = _stmt.getText(_columnIndexOfAggregationsJson)
          }
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result =
              TopicRemoteKeyEntity(_tmpParamsKey,_tmpNextCursor,_tmpHasNextPage,_tmpTotalCount,_tmpAggregationsJson,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every recipe row for paramsKey on a writable connection inside a transaction, and
   * leaves the topic's remote key in place.
   */
  public override suspend fun deleteTopic(paramsKey: String) {
    val _sql: String = "DELETE FROM topic_recipe WHERE params_key = ?"
    return performSuspending(__db, false, true) {_connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, paramsKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the recipes of every topic whose remote key has updated_at below cutoff; for example,
   * with cutoff 1000, a key stamped 999 loses its recipes and a key stamped 1000 keeps them. The
   * subquery reads topic_remote_key, so this must run before deleteOlderThan removes those keys,
   * or the stale recipes have no key left to match.
   */
  public override suspend fun deleteStaleItems(cutoff: Long) {
    val _sql: String =
        "DELETE FROM topic_recipe WHERE params_key IN (SELECT params_key FROM topic_remote_key WHERE updated_at < ?)"
    return performSuspending(__db, false, true) {_connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cutoff)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes remote keys strictly older than cutoff and leaves recipe rows untouched.
   */
  public override suspend fun deleteOlderThan(cutoff: Long) {
    val _sql: String = "DELETE FROM topic_remote_key WHERE updated_at < ?"
    return performSuspending(__db, false, true) {_connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cutoff)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the interface's pruneOlderThan body in one transaction, so its deletes commit together or
   * not at all.
   */
  public override suspend fun pruneOlderThan(cutoffMillis: Long) {
    return performInTransactionSuspending(__db) {
      super@TopicGridDao_Impl.pruneOlderThan(cutoffMillis)
    }
  }

  public override suspend fun countByTopic(paramsKey: String): Int {
    val _sql: String = "SELECT COUNT(*) FROM topic_recipe WHERE params_key = ?"
    return performSuspending(__db, true, false) {_connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, paramsKey)
        val _result: Int
        // COUNT(*) returns a single row even when nothing matches, holding 0 in that case; the
        // else branch returns 0 only if no row arrives at all.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Upserts each recipe on a writable connection inside one transaction; an empty list writes
   * nothing.
   */
  public override suspend fun insertAll(items: List<TopicRecipeEntity>) {
    return performSuspending(__db, false, true) {_connection ->
      __upsertAdapterOfTopicRecipeEntity.upsert(_connection, items)
    }
  }

  /**
   * Upserts one remote key, either creating it or replacing the stored values for its params_key.
   */
  public override suspend fun insertItem(page: TopicRemoteKeyEntity) {
    return performSuspending(__db, false, true) {_connection ->
      __upsertAdapterOfTopicRemoteKeyEntity.upsert(_connection, page)
    }
  }
}
