/*
 * Room database implementation for a single table, draft_comment, whose DAO is created on first
 * request and reused afterwards. Room calls the overrides to get the open delegate, an
 * invalidation tracker that watches draft_comment, and empty auto-migration and converter lists.
 * Once a connection is open, initInvalidationTracker hands it to the tracker.
 */
package com.peltador.android.comments.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.DraftCommentDao
import unnamed.DraftCommentDao_Impl
import unnamed.DraftCommentOpenDelegate

@Suppress("ktlint")
class DraftCommentDatabase_Impl : DraftCommentDatabase() {
  /**
   * Built on the first draftCommentDao() call and shared afterwards; it receives this database so
   * its queries run through it.
   */
  private val _draftCommentDao: Lazy<DraftCommentDao> = lazy {
    DraftCommentDao_Impl(this)
  }

  /**
   * No auto-migrations are declared, so Room gets an empty list.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    // With no shadow tables or views, only writes to draft_comment notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "draft_comment")
  }

  override fun clearAllTables() {
    // Deletes every row of draft_comment and nothing else.
    performClear(false, "draft_comment")
  }

  override fun createOpenDelegate(): RoomOpenDelegate = DraftCommentOpenDelegate(this)

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // The DAO is listed, but it needs no type converters.
    _typeConvertersMap[DraftCommentDao::class] = emptyList()
    return _typeConvertersMap
  }

  /** Called by the open delegate when the database opens, so observers learn of table changes. */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  override fun draftCommentDao(): DraftCommentDao = _draftCommentDao.value
}
