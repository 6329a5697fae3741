/*
 * Room database for the Subscription and Tag tables, kept as one instance per process. init must
 * run before getInstance, which otherwise throws IllegalStateException. Later calls to init are
 * ignored, so the context from the first call is the one used.
 */
package com.peltador.android.internal.pushmessaging.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag

@Database(
    entities = [
        Subscription::class,
        Tag::class
    ],
    version = 1
)
abstract class PushMessagingDatabase : RoomDatabase() {
    abstract fun getDao(): PushMessagingDao

    companion object {
        /**
         * Together with the synchronized reads and writes, volatile keeps the instance visible
         * across threads.
         */
        @Volatile
        private var instance: PushMessagingDatabase? = null

        fun getInstance() =
            synchronized(this) {
                instance
            } ?: throw IllegalStateException("PushMessagingDatabase not initialized")

        fun init(context: Context) {
            synchronized(this) {
                if (instance != null) {
                    return
                }
                // The database is built from the application context, so the singleton keeps no
                // Activity alive. Destructive fallback drops and recreates the tables on a version
                // change that has no migration, which loses the stored tags and subscription.
                instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        PushMessagingDatabase::class.java,
                        "PushDatabase.db"
                    ).fallbackToDestructiveMigration().build()
            }
        }
    }
}
