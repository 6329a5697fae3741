package unnamed

import com.peltador.android.performancetracker.lib.PerformanceTracker.Kind

import java.util.UUID

/**
 * @param type A string describing the event.
 * @param kind The [Kind] of event.
 * @param info Optional info map.
 * @param timestamp A time marker for the event.
 * @param uuid An [UUID] identifying the event.
 * @param totalTime The total time, if known.
 */
class PerformanceEvent(
    val type: String,
    val kind: Kind,
    val info: Map<*, *>?,
    val timestamp: ElapsedTime,
    val uuid: UUID,
    val totalTime: ElapsedTime?,
) {
    /**
     * Equality covers all six fields; a null info or totalTime equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PerformanceEvent) return false

        if (type != other.type) return false
        if (kind != other.kind) return false
        if (info != other.info) return false
        if (timestamp != other.timestamp) return false
        if (uuid != other.uuid) return false
        if (totalTime != other.totalTime) return false

        return true
    }

    /**
     * A null info or totalTime hashes as 0, matching equals.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + kind.hashCode()
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + uuid.hashCode()
        result = 31 * result + (totalTime?.hashCode() ?: 0)
        return result
    }

    /**
     * The string form is labelled Entry, not PerformanceEvent.
     */
    override fun toString(): String {
        return "Entry(type=$type, kind=$kind, info=$info, timestamp=$timestamp, uuid=$uuid, totalTime=$totalTime)"
    }
}
