/*
 * Holds an optional set of Firebase app environment names, and compares and hashes instances by
 * that set alone.
 */
package unnamed

class NonDefaultAppSettings {
    @JvmField
    var nonDefaultFirebaseAppEnvironments: Set<String>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NonDefaultAppSettings) return false
        return nonDefaultFirebaseAppEnvironments == other.nonDefaultFirebaseAppEnvironments
    }

    /**
     * A null set hashes to 0, as equals accepts two null sets.
     */
    override fun hashCode(): Int = nonDefaultFirebaseAppEnvironments?.hashCode() ?: 0

    /**
     * Always prints nonDefaultFirebaseApp as null, a name that no field here holds.
     */
    override fun toString(): String =
        "Settings(nonDefaultFirebaseApp=null, nonDefaultFirebaseAppEnvironments=$nonDefaultFirebaseAppEnvironments)"
}
