/*
 * Pairs a subscription's display text with its tag string.
 */
package unnamed

data class SubscriptionString(
    val displayString: String,
    val tagString: String,
)
