/*
 * Holds one buffered event record: an id, a creation time, an event name and optional JSON extras.
 * Two records are equal only when all four fields match.
 */
package unnamed

class BufferedEventRow(
    val id: Long,
    val createdTimestamp: Long,
    val eventName: String,
    val generalExtrasJson: String?
) {
    override fun toString(): String = "EventGateBufferedEventRawRow(id=$id, created=$createdTimestamp, event=$eventName, generalExtras=$generalExtrasJson)"
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + createdTimestamp.hashCode()
        result = result * 31 + eventName.hashCode()
        // A null extras string adds 0 to the hash, which agrees with equals treating two null
        // extras as equal.
        result = result * 31 + (generalExtrasJson?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BufferedEventRow) return false

        if (other.id != id) return false
        if (other.createdTimestamp != createdTimestamp) return false
        if (other.eventName != eventName) return false
        if (other.generalExtrasJson != generalExtrasJson) return false

        return true
    }
}
