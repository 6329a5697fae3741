/*
 * Holds a resource id, its event creation time in nanoseconds and an optional view timestamp.
 */
package unnamed

public data class NetworkSettledResourceContext(
    val resourceId: String,
    val eventCreatedAtNanos: Long,
    val viewCreatedTimestamp: Long?,
)
