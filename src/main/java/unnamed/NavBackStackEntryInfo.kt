/*
 * Value wrapper for a nullable back stack entry. Equality requires the exact same runtime class
 * and equal entries, and a null entry hashes to 0.
 */
package unnamed

/**
 * Holds the currently visible back stack entry.
 */
class NavBackStackEntryInfo(val visibleEntry: BackStackEntry?) : NavigationInfo(0) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as NavBackStackEntryInfo

        return visibleEntry == other.visibleEntry
    }

    override fun hashCode(): Int = visibleEntry?.hashCode() ?: 0

    override fun toString(): String = "NavBackStackEntryInfo(visibleEntry=$visibleEntry)"
}
