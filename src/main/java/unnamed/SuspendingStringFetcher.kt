/*
 * A single suspending call that fetches a result for a given origin string.
 */
package unnamed

interface SuspendingStringFetcher {
    suspend fun fetch(origin: String): Any?
}
