/*
 * Declares a source of subscription records as a Cursor, along with the column names used to read
 * it.
 */
package unnamed

import android.database.Cursor

@PublicApi
interface SubscriptionCursorProvider {

    fun query(): Cursor

    companion object {
        const val FIELD_REGI_ID = "regiId"
        const val FIELD_NYTS_COOKIE = "nytsCookie"
        const val FIELD_EMAIL = "email"
        const val FIELD_TIMESTAMP = "timestamp"

        private val projection = arrayOf(FIELD_EMAIL, FIELD_REGI_ID, FIELD_NYTS_COOKIE, FIELD_TIMESTAMP)
    }

}
