/*
 * Screen-open tracking event whose value comes from the flow type, passed to TrackingEvent
 * together with the SCREEN_OPEN kind.
 */
package unnamed

class OnOpenAuthConfirmationScreenEvent(
    val lireFlowType: LireFlowType
) : TrackingEvent(EventKind.SCREEN_OPEN, lireFlowType.value) {
    /**
     * Equality and the hash depend only on lireFlowType.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnOpenAuthConfirmationScreenEvent) return false
        if (this.lireFlowType != other.lireFlowType) return false
        return true
    }

    override fun hashCode(): Int {
        val result = lireFlowType.hashCode()
        return result
    }

    override fun toString(): String {
        val content = "OnOpenAuthConfirmationScreenEvent(lireFlowType=" + lireFlowType + ")"
        return content
    }
}
