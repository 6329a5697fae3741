package unnamed

/**
 * The outcome of linking store purchases to the account.
 */
sealed class LinkResult {
    data class Success(val purchases: List<LinkedPurchase>) : LinkResult()

    data class Failure(val reason: String) : LinkResult()
}
