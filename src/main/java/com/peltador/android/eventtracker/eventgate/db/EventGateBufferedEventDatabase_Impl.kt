package com.peltador.android.eventtracker.eventgate.db

import androidx.room.InvalidationTracker
import unnamed.AutoMigrationSpec
import unnamed.EventGateBufferedEventDao
import unnamed.EventGateOpenHelper
import androidx.room.migration.Migration
import unnamed.SupportSQLiteOpenHelper
import kotlin.reflect.KClass

public class EventGateBufferedEventDatabase_Impl : EventGateBufferedEventDatabase() {
  /**
   * Built once, on the first getEventDao call; Kotlin's default lazy is synchronized, so
   * concurrent callers share one instance.
   */
  private val _eventDao: Lazy<EventGateBufferedEventDao> = lazy {
      EventGateBufferedEventDao_Impl(this)
  }


  override fun g(): SupportSQLiteOpenHelper {
    return EventGateOpenHelper(this)
  }

  override fun f(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap()
    // Only eventgate_events is tracked; the shadow-table and view maps stay empty.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "eventgate_events")
  }

  override fun e(autoMigrationSpecs:
      LinkedHashMap<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
    // No auto-migrations are declared, so this list and the spec set below are always empty.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun o(): MutableSet<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  override
      fun q(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    // The DAO is registered with no type converters.
    _typeConvertersMap.put(EventGateBufferedEventDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getEventDao(): EventGateBufferedEventDao = _eventDao.value
}
