package unnamed

import android.database.Cursor

/** The stored user with their NYT-S cookie: the columns email, regiId, nytsCookie and timestamp, or no row. */
interface UserCookieQueries {
    fun queryCookieRows(): Cursor?
}
