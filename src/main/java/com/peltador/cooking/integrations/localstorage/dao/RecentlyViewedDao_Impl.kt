/*
 * Stores recently viewed recipes and their server paging keys in two SQLite tables through Room's
 * connection API, with hand-written SQL for each read and write. Single statements go through the
 * write helper, which reports changed rows, and rows are turned into entities by readRow. The
 * interface's multi-step defaults are overridden only to run the inherited bodies inside one Room
 * transaction, so a lookup and its following write, or the two deletes of a refresh, commit as a
 * unit. The paging source reads the same table and is invalidated when it changes.
 */
package com.peltador.cooking.integrations.localstorage.dao

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.RecentlyViewedPagingSource
import unnamed.RecentlyViewedRecipeEntity
import unnamed.RecentlyViewedRemoteKeys

class RecentlyViewedDao_Impl(
  val db: RoomDatabase,
) : RecentlyViewedDao {
  /**
   * Runs one write statement with its arguments bound in order and returns the changed row count.
   */
  private suspend fun write(sql: String, vararg args: Any?): Int =
    performSuspending(db, false, true) { connection ->
      val statement = connection.prepare(sql)
      // The statement is closed in finally, so it is released even when binding or stepping
      // throws.
      try {
        // SQLite parameters are 1-based, so the first vararg binds to index 1.
        args.forEachIndexed { i, arg -> statement.bind(i + 1, arg) }
        statement.step()
      } finally {
        statement.close()
      }
      // changes() reports the rows touched by the most recent write on this connection, so it runs
      // on the same connection right after the step; an UPDATE matching nothing yields 0, which
      // lets reconcileOrUpsert fall through to its lookup and insert.
      val changes = connection.prepare("SELECT changes()")
      try {
        if (changes.step()) changes.getLong(0).toInt() else 0
      } finally {
        changes.close()
      }
    }

  /**
   * Booleans are stored as 1 or 0 and every Number as a long, so an Int rating binds as an
   * integer; any other non-null value is bound as its toString text.
   */
  private fun SQLiteStatement.bind(index: Int, value: Any?) {
    when (value) {
      null -> bindNull(index)
      is Boolean -> bindLong(index, if (value) 1L else 0L)
      is Number -> bindLong(index, value.toLong())
      else -> bindText(index, value.toString())
    }
  }

  override suspend fun getByRecipeIdGeneric(recipeId: Long): RecentlyViewedRecipeEntity? =
    performSuspending(db, true, false) { connection ->
      val stmt = connection.prepare("SELECT * FROM recently_viewed WHERE recipe_id = ?")
      try {
        stmt.bindLong(1, recipeId)
        // Only the first matching row is read; no row yields null.
        if (!stmt.step()) return@performSuspending null
        readRow(stmt)
      } finally {
        stmt.close()
      }
    }

  /**
   * A local view still waiting to sync keeps its own fields; the server change only moves it to
   * the server's position.
   */
  override suspend fun reconcileExisting(listId: Long, changeType: Int): Int =
    write("UPDATE recently_viewed SET sort_key = ? WHERE recipe_id = ? AND origin = 'LOCAL' AND pending_sync = 1", changeType, listId)

  /**
   * INSERT OR REPLACE deletes a row that conflicts on a unique key and writes all fourteen columns
   * from the entity, so nothing of the old row is kept.
   */
  override suspend fun upsert(entity: RecentlyViewedRecipeEntity) {
    write(
      "INSERT OR REPLACE INTO `recently_viewed` (`recipe_id`,`viewed_at`,`origin`,`pending_sync`,`name`,`byline`,`cook_time`,`avg_rating`,`rating_count`,`image_url`,`has_video`,`url`,`uri`,`sort_key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
      entity.recipeId, entity.viewedAt, entity.origin, entity.pendingSync, entity.name, entity.byline,
      entity.cookTime, entity.avgRating, entity.ratingCount, entity.imageUrl, entity.hasVideo,
      entity.url, entity.uri, entity.sortKey,
    )
  }

  override suspend fun upsertItem(entity: RecentlyViewedRemoteKeys) {
    write(
      "INSERT OR REPLACE INTO `recently_viewed_remote_keys` (`id`,`next_cursor`,`has_next_page`) VALUES (?,?,?)",
      entity.id, entity.nextCursor, entity.hasNextPage,
    )
  }

  override suspend fun getRemoteKeys(): RecentlyViewedRemoteKeys? =
    performSuspending(db, true, false) { connection ->
      val stmt = connection.prepare("SELECT * FROM recently_viewed_remote_keys LIMIT 1")
      try {
        // No stored keys yields null; with several rows, LIMIT 1 without ORDER BY picks one in no
        // defined order.
        if (!stmt.step()) return@performSuspending null
        val cursor = getColumnIndexOrThrow(stmt, "next_cursor")
        RecentlyViewedRemoteKeys(
          id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")),
          nextCursor = if (stmt.isNull(cursor)) null else stmt.getText(cursor),
          hasNextPage = stmt.getLong(getColumnIndexOrThrow(stmt, "has_next_page")) != 0L,
        )
      } finally {
        stmt.close()
      }
    }

  /** A local view is written with sort key -1 (markRecipeViewed), so it does not move the offset. */
  override suspend fun getNextServerOffset(): Int =
    performSuspending(db, true, false) { connection ->
      val stmt = connection.prepare("SELECT COALESCE(MAX(sort_key), -1) + 1 FROM recently_viewed")
      // With no rows MAX is NULL and COALESCE turns it into -1, giving 0; with sort keys 0 through
      // 19 stored the result is 20. The maximum spans every row, local or server.
      try {
        if (stmt.step()) stmt.getLong(0).toInt() else 0
      } finally {
        stmt.close()
      }
    }

  override suspend fun deleteAllEntries() {
    write("DELETE FROM recently_viewed")
  }

  override suspend fun deleteByRecipeId(recipeId: Long) {
    write("DELETE FROM recently_viewed WHERE recipe_id = ?", recipeId)
  }

  /** Server rows go; local views still waiting to sync stay. */
  override suspend fun clearServerEntries() {
    // Rows are kept or deleted by pending_sync alone, whatever their origin.
    write("DELETE FROM recently_viewed WHERE pending_sync = 0")
  }

  override suspend fun deleteAllRemoteKeys() {
    write("DELETE FROM recently_viewed_remote_keys")
  }

  override suspend fun clearServerDataForRefresh() {
    // Running the inherited default in one transaction means neither the entries delete nor the
    // keys delete commits without the other.
    performInTransactionSuspending(db) {
      super@RecentlyViewedDao_Impl.clearServerDataForRefresh()
    }
  }

  override suspend fun deleteAll() {
    performInTransactionSuspending(db) {
      super@RecentlyViewedDao_Impl.deleteAll()
    }
  }

  override suspend fun markViewed(
    listId: Long,
    now: Long,
    first: RecentlyViewedRecipeEntity,
  ) {
    // The lookup and the upsert that depends on it run in one transaction, so no other write to
    // the same recipe lands between them.
    performInTransactionSuspending(db) {
      super@RecentlyViewedDao_Impl.markViewed(listId, now, first)
    }
  }

  override suspend fun reconcileOrUpsert(
    listId: Long,
    changeType: Int,
    entity: RecentlyViewedRecipeEntity,
  ) {
    // For example, a dirty local row matching the UPDATE gets sort_key set to changeType, one row
    // changes, and the call returns without the lookup or upsert.
    performInTransactionSuspending(db) {
      super@RecentlyViewedDao_Impl.reconcileOrUpsert(listId, changeType, entity)
    }
  }

  /**
   * Pages over every row in the recently viewed order (local views waiting to sync first, newest
   * first, then the server's order); the source is invalidated when the table changes.
   */
  fun pagingSource(): PagingSource<Int, RecentlyViewedRecipeEntity> =
    RecentlyViewedPagingSource(
      RoomRawQuery(
        "SELECT * FROM recently_viewed ORDER BY " +
          "CASE WHEN origin = 'LOCAL' AND pending_sync = 1 THEN 0 ELSE 1 END ASC, " +
          "CASE WHEN origin = 'LOCAL' AND pending_sync = 1 THEN -viewed_at ELSE sort_key END ASC"
      ),
      this,
      db,
      arrayOf("recently_viewed"),
    )

  companion object {
    /** The recently_viewed row that [stmt] stands on, its columns found by name. */
    fun readRow(stmt: SQLiteStatement): RecentlyViewedRecipeEntity {
      fun text(name: String): String? = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getText(it) }
      fun int(name: String): Int? = getColumnIndexOrThrow(stmt, name).let { if (stmt.isNull(it)) null else stmt.getLong(it).toInt() }
      // No NULL check here; getLong on a NULL column yields 0, so pending_sync and has_video would
      // read as false.
      fun long(name: String): Long = stmt.getLong(getColumnIndexOrThrow(stmt, name))
      // Columns are found by name, so the SELECT * column order does not matter; origin,
      // cook_time, url and uri are unwrapped with !! and throw if NULL.
      return RecentlyViewedRecipeEntity(
        recipeId = long("recipe_id"),
        viewedAt = long("viewed_at"),
        origin = text("origin")!!,
        pendingSync = long("pending_sync") != 0L,
        name = text("name"),
        byline = text("byline"),
        cookTime = text("cook_time")!!,
        avgRating = int("avg_rating"),
        ratingCount = int("rating_count"),
        imageUrl = text("image_url"),
        hasVideo = long("has_video") != 0L,
        url = text("url")!!,
        uri = text("uri")!!,
        sortKey = long("sort_key").toInt(),
      )
    }
  }
}
