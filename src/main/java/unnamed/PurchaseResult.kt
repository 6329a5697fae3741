package unnamed

/**
 * The plan a purchase was started for on the paywall; [label] names it in the paywall's analytics
 * (PaywallLandingSetup.PaywallTracking.SubscriptionPlan's labels).
 */
enum class PurchaseResult(val label: String) {
    MONTHLY("cooking only monthly"),
    YEARLY("cooking only annual"),
    ADA_MONTHLY("ada monthly"),
    ADA_YEARLY("ada yearly"),
}
