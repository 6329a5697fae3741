/*
 * Suspending lookup that takes an asset path and returns an untyped result, which may be null.
 */
package unnamed

interface SuspendStringFetcher {
    suspend fun fetchString(assetPath: String): Any?
}
