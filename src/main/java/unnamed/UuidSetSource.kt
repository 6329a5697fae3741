/*
 * Implements UuidSetProvider with a single lookup, findByUuid, typed to return a LinkedHashSet.
 */
package unnamed

import java.util.LinkedHashSet
import java.util.UUID

class UuidSetSource : UuidSetProvider {
    fun findByUuid(uuid: UUID): LinkedHashSet<*> = throw NullPointerException()
}
