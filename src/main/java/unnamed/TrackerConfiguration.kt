/*
 * Holds the settings an event tracker is built from. These are an environment, plus buffer,
 * flush-throttle and session lengths, each paired with its own TimeUnit. It also carries a flush
 * limit, source app and first-launch flag, and suspend providers for agent id and device token.
 * Further fields cover metadata, shared-session provider authorities, event-gate environment, team
 * and subjects, the default destination, and optional cookie and event callbacks. Equality is the
 * generated data-class one, while hashCode and toString are hand-written and include two fields
 * this class does not have, agentData and userProvider, each fixed at null.
 */
package unnamed

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.eventtracker.eventgate.EventGateEnvironment
import com.peltador.android.eventtracker.model.Metadata
import java.util.concurrent.TimeUnit
import com.peltador.android.eventtracker.model.Event

/**
 * Each duration is meaningful only with its unit, e.g. bufferLength 30 with TimeUnit.SECONDS; the
 * two callbacks default to null.
 */
data class TrackerConfiguration(
    val environment: EventTracker.Environment,
    val bufferLength: Long,
    val bufferLengthUnit: TimeUnit,
    val flushThrottle: Long,
    val flushThrottleUnit: TimeUnit,
    val flushLimit: Int,
    val sessionLength: Long,
    val sessionLengthUnit: TimeUnit,
    val sourceApp: String,
    val isFirstLaunch: Boolean,
    val agentIdAsync: suspend () -> String?,
    val deviceTokenAsync: suspend () -> String?,
    val metadata: Metadata,
    val useSharedSessions: Boolean,
    val sharedSessionProviderAuthorities: List<*>,
    val eventGateEnvironment: EventGateEnvironment,
    val eventGateTeamId: Int,
    val eventGateSubjects: Set<*>,
    val defaultDestination: EventTracker.Destination,
    val sessionIdCookieSetter: ((url: String, cookie: String) -> Unit)? = null,
    /** Called with each event the tracker builds (EventTrackerBuilder.sendAction). */
    val sendAction: (suspend (Event) -> Unit)? = null,
) {
    /**
     * Folds each field in declaration order with the usual multiply-by-31 step, wrapping silently
     * on Int overflow. For example, with an environment hash of 1 and a bufferLength of 30, result
     * becomes 1 * 31 + 30 = 61. The bare multiplications for agentData and userProvider add a null
     * field's zero, and sendAction is never folded in. Configurations that differ only in
     * sendAction therefore share a hash while still comparing unequal.
     */
    override fun hashCode(): Int {
        var result = environment.hashCode()
        result = result * 31 + bufferLength.hashCode()
        result = result * 31 + bufferLengthUnit.hashCode()
        result = result * 31 + flushThrottle.hashCode()
        result = result * 31 + flushThrottleUnit.hashCode()
        result = result * 31 + flushLimit.hashCode()
        result = result * 31 + sessionLength.hashCode()
        result = result * 31 + sessionLengthUnit.hashCode()
        result = result * 31 + sourceApp.hashCode()
        result = result * 31 + isFirstLaunch.hashCode()
        result = result * 31 + agentIdAsync.hashCode()
        // agentData is always null
        result = result * 31
        result = result * 31 + deviceTokenAsync.hashCode()
        result = result * 31 + metadata.hashCode()
        result = result * 31 + useSharedSessions.hashCode()
        result = result * 31 + sharedSessionProviderAuthorities.hashCode()
        result = result * 31 + eventGateEnvironment.hashCode()
        result = result * 31 + eventGateTeamId.hashCode()
        result = result * 31 + eventGateSubjects.hashCode()
        result = result * 31 + defaultDestination.hashCode()
        // A null setter contributes 0, the same as the fixed agentData and userProvider slots.
        result = result * 31 + (sessionIdCookieSetter?.hashCode() ?: 0)
        // userProvider is always null
        return result * 31
    }

    /**
     * Uses the label Configuration, prints agentData and userProvider as literal nulls, and leaves
     * sendAction out entirely.
     */
    override fun toString(): String {
        return "Configuration(environment=" + environment + ", bufferLength=" + bufferLength +
            ", bufferLengthUnit=" + bufferLengthUnit + ", flushThrottle=" + flushThrottle +
            ", flushThrottleUnit=" + flushThrottleUnit + ", flushLimit=" + flushLimit +
            ", sessionLength=" + sessionLength + ", sessionLengthUnit=" + sessionLengthUnit +
            ", sourceApp=" + sourceApp + ", isFirstLaunch=" + isFirstLaunch + ", agentIdAsync=" + agentIdAsync +
            ", agentData=null, deviceTokenAsync=" + deviceTokenAsync + ", metadata=" + metadata +
            ", useSharedSessions=" + useSharedSessions +
            ", sharedSessionProviderAuthorities=" + sharedSessionProviderAuthorities +
            ", eventGateEnvironment=" + eventGateEnvironment + ", eventGateTeamId=" + eventGateTeamId +
            ", eventGateSubjects=" + eventGateSubjects + ", defaultDestination=" + defaultDestination +
            ", sessionIdCookieSetter=" + sessionIdCookieSetter + ", userProvider=null)"
    }
}
