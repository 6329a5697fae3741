/*
 * Pairs a url with a suspend-style function, taking a Continuation<in String>, that yields the
 * analytics tracking id.
 */
package unnamed

import kotlin.coroutines.Continuation

data class GraphQLConfig(
    val url: String,
    val analyticsTrackingId: (Continuation<in String>) -> Any
)
