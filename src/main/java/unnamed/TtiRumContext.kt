/*
 * Holds application, session and vital identifiers plus an optional view id and name, compared and
 * hashed field by field over all six values.
 */
package unnamed

internal class TtiRumContext(
    val applicationId: String,

    val sessionId: String,

    val vitalId: String,

    val vitalName: String,

    val viewId: String?,

    val viewName: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TtiRumContext) return false
        if (applicationId != other.applicationId) return false
        if (sessionId != other.sessionId) return false
        if (vitalId != other.vitalId) return false
        if (vitalName != other.vitalName) return false
        // Nullable fields compare with ==, so two null view ids count as equal.
        if (viewId != other.viewId) return false
        if (viewName != other.viewName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = applicationId.hashCode()
        result = 31 * result + sessionId.hashCode()
        result = 31 * result + vitalId.hashCode()
        result = 31 * result + vitalName.hashCode()
        // A null viewId contributes 0 to the hash.
        result = 31 * result + (viewId?.hashCode() ?: 0)
        result = 31 * result + (viewName?.hashCode() ?: 0)
        return result
    }

    /**
     * The output is prefixed TTIDRumContext and lists every field, with null views printed as
     * null.
     */
    override fun toString(): String {
        return "TTIDRumContext(applicationId=$applicationId, " +
                "sessionId=$sessionId, vitalId=$vitalId, vitalName=$vitalName, " +
                "viewId=$viewId, viewName=$viewName)"
    }
}
