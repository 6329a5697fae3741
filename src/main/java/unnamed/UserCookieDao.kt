/*
 * Runs a fixed SQL query through the Room database and returns a Cursor over a user's email and
 * regiId together with the NYT-S cookie's value and timestamp.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase

class UserCookieDao(private val database: RoomDatabase) : UserCookieQueries {
    fun queryCookieRows(): Cursor? {
        // The query lists UserData and Cookie with no join condition, so each user row with userId
        // 1234 is paired with each cookie row whose id is NYT-S.
        val statement = SqlQueryPool.obtain(
            0,
            "\n        SELECT \n            u.email as email, \n            u.regiId as regiId, \n            c.value as nytsCookie, \n            c.timestamp as timestamp \n        FROM UserData u, Cookie c \n        WHERE u.userId = 1234 AND c.id = 'NYT-S'\n"
        )
        return RoomDatabase.D(database, statement)
    }

    companion object
}
