package unnamed

/** What became of a purchase started from the paywall. */
sealed interface PurchaseState

/** The store took the payment and the purchase was verified. */
data object PurchaseSuccess : PurchaseState

/** The store took the payment but the purchase could not be verified. */
data object PurchaseVerifyError : PurchaseState

/** The purchase failed. */
data object PurchaseGenericError : PurchaseState
