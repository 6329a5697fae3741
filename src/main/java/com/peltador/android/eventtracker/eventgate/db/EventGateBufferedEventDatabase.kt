/*
 * Room database for the buffered event table, exposing its DAO and a manual migration from schema
 * 1 to 2. That migration adds a nullable generalExtras TEXT column to eventgate_events, so rows
 * from before the upgrade read NULL there.
 */
package com.peltador.android.eventtracker.eventgate.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import unnamed.EventGateBufferDao

abstract class EventGateBufferedEventDatabase : RoomDatabase() {
    abstract fun getEventDao(): EventGateBufferDao

    companion object {
        class AddGeneralExtrasMigration : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE eventgate_events ADD COLUMN generalExtras TEXT")
            }
        }

        @JvmField
        val MIGRATION_1_2: AddGeneralExtrasMigration = AddGeneralExtrasMigration()
    }
}
