/*
 * Pairs POSIX milliseconds with a nullable count of milliseconds since the last NTP sync.
 */
package unnamed

data class KronosTime(
    val posixTimeMs: Long,
    val timeSinceLastNtpSyncMs: Long?,
)
