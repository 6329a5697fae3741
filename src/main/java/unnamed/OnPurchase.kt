/*
 * Wraps a purchase status as a purchase state that equals another only when the statuses are
 * equal.
 */
package unnamed

class OnPurchase(
    val status: PurchaseStatus,
) : PurchaseState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPurchase) return false

        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        // Reuses the status hash directly, matching equals, which checks status alone.
        return status.hashCode()
    }

    override fun toString(): String {
        return "OnPurchase(status=$status)"
    }
}
