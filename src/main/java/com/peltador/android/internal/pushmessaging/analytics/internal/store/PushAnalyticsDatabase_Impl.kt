/*
 * Room database for the single pending_events table. It clears that table, tracks changes to it,
 * opens through PushAnalyticsOpenDelegate, declares no auto-migrations and serves a lazily built
 * PendingEventDao as its RecordSource.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.PendingEventDao
import unnamed.PushAnalyticsOpenDelegate
import unnamed.RecordSource

class PushAnalyticsDatabase_Impl : PushAnalyticsDatabase() {
    /**
     * Built on the first pendingEventDao call; every later call returns the same instance.
     */
    private val pendingEventDao = lazy { PendingEventDao(this) }

    override fun clearAllTables() {
        performClear(false, "pending_events")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    /**
     * Only pending_events is watched, with no shadow tables or views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, LinkedHashMap(), LinkedHashMap(), "pending_events")

    override fun createOpenDelegate(): RoomOpenDelegate = PushAnalyticsOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    /**
     * Lists RecordSource with an empty list of required type converters.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(RecordSource::class to emptyList())

    /** Called by the open delegate when the database opens, so observers learn of table changes. */
    fun onOpenInternal(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    override fun pendingEventDao(): RecordSource = pendingEventDao.value
}
