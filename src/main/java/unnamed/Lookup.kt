/*
 * Resolves an optional expression to a comparable value, possibly suspending.
 */
package unnamed

interface Lookup {
    suspend fun resolveComparable(expression: String?): Comparable<*>?
}
