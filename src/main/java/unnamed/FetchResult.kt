/*
 * Lists a fetch's outcomes: a snapshot of interactions, a failure with an optional cause,
 * unauthorized, or unavailable.
 */
package unnamed

sealed interface FetchResult {
    data class Snapshot(val interactions: ArrayList<Interaction>): FetchResult
    data class Failed(val cause: Throwable?): FetchResult
    data object Unauthorized: FetchResult
    data object Unavailable: FetchResult
}
