/*
 * Records a scenario value, a duration in nanoseconds, and a forwarded flag.
 */
package unnamed

internal data class RumTTIDInfo(
    val scenario: com.datadog.android.rum.internal.startup.d,
    val durationNs: Long,
    val wasForwarded: Boolean,
)
