/*
 * Keeps the user table as the store for the current user: getUser reads its first row, and
 * refreshUser clears the table before writing the replacement, both in one transaction.
 */
package com.peltador.android.subauth.common.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
internal interface UserDao {
    @Query("SELECT * FROM user")
    suspend fun getAllUsers(): List<User>

    @Query("SELECT * FROM user")
    fun observeUser(): Flow<User>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user: User)

    @Query("DELETE FROM user")
    suspend fun deleteUser()

    suspend fun getUser(): User? {
        return getAllUsers().firstOrNull()
    }

    @Transaction
    suspend fun refreshUser(user: User?) {
        deleteUser()
        // A null user returns after the delete, leaving the table empty.
        insertUser(user ?: return)
    }
}
