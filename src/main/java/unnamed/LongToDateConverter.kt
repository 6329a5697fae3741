/*
 * Converts nullable epoch milliseconds to a Date; null stays null.
 */
package unnamed

import java.util.Date

object LongToDateConverter {
    @JvmStatic
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }
}
