/*
 * Declares the Room queries for the Tag and Subscription tables, with the bodies supplied by a
 * generated implementation or by a subclass that forwards to one. Tags are read as a list ordered
 * by position and are rewritten as a whole through replaceAllTags. Subscription is read as at most
 * one row and written by insert-or-replace, so a row with a conflicting key is overwritten.
 */
package com.peltador.android.internal.pushmessaging.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.peltador.android.internal.pushmessaging.model.Subscription
import com.peltador.android.internal.pushmessaging.model.Tag
import unnamed.Collectable

@Dao
abstract class PushMessagingDao {
    @Query("SELECT COUNT(*) FROM Tag")
    abstract suspend fun countTags(): Int

    /**
     * The transaction makes the delete and the insert one unit, so a failing insert rolls the
     * delete back and leaves the old tags in place.
     */
    @Transaction
    open suspend fun replaceAllTags(tags: List<Tag>) {
        deleteTag()
        insertTags(tags)
    }

    @Query("DELETE FROM Tag")
    abstract suspend fun deleteTag()

    @Query("SELECT * FROM Tag ORDER BY position ASC")
    abstract fun observeTags(): Collectable<List<Tag>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTags(tags: List<Tag>)

    @Query("SELECT * FROM Subscription LIMIT 1")
    abstract suspend fun getSubscription(): Subscription?

    @Query("SELECT * FROM Subscription LIMIT 1")
    abstract fun observeSubscriptions(): Collectable<Subscription?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateSubscription(subscription: Subscription)
}
