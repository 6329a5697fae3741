/*
 * Concrete subclass that creates its DAO lazily and returns fixed data from the other overrides:
 * empty collections, one DAO registration, an a built with the name "events", and a
 * RoomSchemaDelegate wrapping this instance.
 */
package com.peltador.android.eventtracker.buffer.db

import androidx.room.a
import kotlin.reflect.KClass
import unnamed.BufferedEventDao
import unnamed.BufferedEventDao_Impl
import unnamed.OpenHelperDelegate
import unnamed.RoomSchemaDelegate

class BufferedEventDatabase_Impl : BufferedEventDatabase() {
  /**
   * Built on the first eventDao call and reused after.
   */
  @JvmField
  val eventDaoLazy: Lazy<BufferedEventDao> = lazy { BufferedEventDao_Impl(this) }

  public override fun eventDao(): BufferedEventDao = eventDaoLazy.value

  public override fun e(autoMigrationSpecs: LinkedHashMap<Class<Any>, List<Any>>): List<Any> = ArrayList()

  public override fun f(): a {
    val map = LinkedHashMap<String, String>()
    val map1 = LinkedHashMap<String, Set<String>>()
    return a(this, map, map1, "events")
  }

  public override fun g(): OpenHelperDelegate = RoomSchemaDelegate(this)

  public override fun o(): Set<Class<Any>> = LinkedHashSet()

  public override fun q(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val map = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    // The DAO maps to an empty class list.
    map.put(BufferedEventDao::class, emptyList())
    return map
  }
}
