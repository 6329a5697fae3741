/*
 * Room DAO for the cookie table. It reads all rows once or as a Flow that emits again when the
 * table changes, looks up or deletes one row by id, and inserts rows.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CookieDao {
    @Query("SELECT * from cookie")
    suspend fun loadAllCookies(): List<Cookie>

    @Query("SELECT * from cookie")
    fun loadAllCookiesAsFlow(): Flow<List<Cookie>>

    @Query("SELECT * from cookie WHERE id = :id")
    suspend fun queryCookieById(id: String): Cookie?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCookie(cookie: Cookie)

    @Query("DELETE FROM cookie WHERE id = :deleteKey")
    suspend fun deleteByKey(deleteKey: String)
}
