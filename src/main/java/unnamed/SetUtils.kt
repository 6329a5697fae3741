/*
 * Stateless helper: singletonSet returns Collections.singleton, an immutable one-element set,
 * callable statically from Java.
 */
package unnamed

import java.util.Collections

open class SetUtils() {

    // the argument is not used
    constructor(flags: Int) : this()

    companion object {
        @JvmStatic
        fun <T> singletonSet(item: T): Set<T> {
            return Collections.singleton(item)
        }
    }
}
