/*
 * Holds a cookie id and value, stamped at construction unless given.
 */
package unnamed

import java.util.Date

data class Cookie(val id: String, val value: String, val timestamp: Date? = Date())
