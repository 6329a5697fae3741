package com.peltador.android.internal.pushmessaging.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import javax.annotation.processing.Generated
import unnamed.OpenHelperDelegate
import unnamed.RoomSchemaDelegate
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
class PushMessagingDatabase_Impl : PushMessagingDatabase() {
  private val _pushMessagingDao: Lazy<PushMessagingDao> = lazy {
    PushMessagingDao_Impl(this)
  }

  protected override fun createOpenHelperDelegate(): OpenHelperDelegate = RoomSchemaDelegate(this)

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Subscription", "Tag")
  }

  protected override fun getRequiredTypeConverters(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap[PushMessagingDao::class] = emptyList()
    return _typeConvertersMap
  }

  protected override fun getRequiredAutoMigrationSpecs(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet<KClass<out AutoMigrationSpec>>()

  protected override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = ArrayList<Migration>()

  public override fun getDao(): PushMessagingDao = _pushMessagingDao.value
}
