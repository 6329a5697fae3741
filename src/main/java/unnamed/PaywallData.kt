package unnamed

import com.peltador.cooking.activity.launchpad.PaywallConfig

/** The remote paywall copy (null when none is set) with the offers that the store returned for it. */
data class PaywallData(
    val config: PaywallConfig?,
    val offers: PurchasablesBySku,
)
