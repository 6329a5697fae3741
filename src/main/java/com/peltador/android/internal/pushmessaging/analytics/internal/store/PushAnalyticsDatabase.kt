package com.peltador.android.internal.pushmessaging.analytics.internal.store

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.RecordSource

/** The push analytics store: the delivery events that wait in `pending_events` for the next flush. */
abstract class PushAnalyticsDatabase : RoomDatabase() {
    abstract fun pendingEventDao(): RecordSource

    companion object {
        @Volatile
        private var instance: PushAnalyticsDatabase? = null

        /** Built on the first call, on the application context. */
        fun getInstance(context: Context): PushAnalyticsDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, PushAnalyticsDatabase::class.java, "PushAnalytics.db")
                    .build().also { instance = it }
            }
    }
}
