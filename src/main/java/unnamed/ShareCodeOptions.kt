/*
 * Holds an optional page view id for share codes. The no-argument constructor uses
 * Optional2.Absent.INSTANCE, and equality and hashing depend on pageViewId alone.
 */
package unnamed

class ShareCodeOptions(@JvmField val pageViewId: Optional2<String>) {

    constructor() : this(Optional2.Absent.INSTANCE)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShareCodeOptions) {
            return false
        }
        if (pageViewId != other.pageViewId) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return pageViewId.hashCode()
    }

    override fun toString(): String {
        return "ShareCodeOptions(pageViewId=" + pageViewId + ")"
    }
}
