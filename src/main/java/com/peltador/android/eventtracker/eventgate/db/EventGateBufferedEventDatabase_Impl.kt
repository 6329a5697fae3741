/*
 * Concrete Room database that hands out one lazily built DAO and wires Room's open delegate and
 * invalidation tracker to the eventgate_events table. The open delegate calls back into
 * initInvalidationTracker, which is how observers start seeing changes. The only table Room tracks
 * or clears is eventgate_events. No auto migrations are declared, and the type-converter map lists
 * the DAO class with no converters.
 */
package com.peltador.android.eventtracker.eventgate.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.EventGateBufferDao
import unnamed.EventGateEventDao
import unnamed.EventGateOpenHelper

public class EventGateBufferedEventDatabase_Impl : EventGateBufferedEventDatabase() {
  /**
   * Kotlin's lazy builds the DAO on the first getEventDao call, guarded by a lock by default.
   * Every later call returns that same instance.
   */
  private val _eventDao: Lazy<EventGateBufferDao> = lazy {
      EventGateEventDao(this)
  }


  protected override fun createOpenDelegate(): RoomOpenDelegate {
    return EventGateOpenHelper(this)
  }

  /** Called by the open delegate when the database opens, so observers learn of table changes. */
  fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both maps are left empty because there are no shadow tables or views, so eventgate_events is
    // the only table reported to observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "eventgate_events")
  }

  override fun clearAllTables() {
    // The false argument is Room's hasForeignKeys flag, so no foreign-key toggling wraps the
    // delete.
    performClear(false, "eventgate_events")
  }

  public override fun createAutoMigrations(autoMigrationSpecs:
      Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The list is empty, so Room generates no automatic upgrade steps for this database.
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The DAO is registered with an empty converter list, meaning it needs no type converters.
    _typeConvertersMap.put(EventGateBufferDao::class, emptyList())
    return _typeConvertersMap
  }

  public override fun getEventDao(): EventGateBufferDao = _eventDao.value
}
