/*
 * Suspending contract that fetches a list of names and performs resets.
 */
package unnamed

interface StringListFetcher {
    suspend fun fetchNames(): List<String>
    suspend fun resets()
}
