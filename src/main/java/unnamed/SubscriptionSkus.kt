package unnamed

/** The SKUs the paywall offers. */
data class SubscriptionSkus(
    val yearly: String,
    val monthly: String,
    val adaMonthly: String,
    val adaAnnual: String,
)
