package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

/** The paywall's four products; null where the store has none. */
data class PurchasablesBySku(
    val yearly: CookingSubAuthClient.Purchasable?,
    val monthly: CookingSubAuthClient.Purchasable?,
    val adaMonthly: CookingSubAuthClient.Purchasable?,
    val adaAnnual: CookingSubAuthClient.Purchasable?,
)
