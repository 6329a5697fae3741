package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

/**
 * A store product that a link returned: purchaseId is its SKU, with the product's price phases as
 * the store describes them (periods in ISO-8601, blank when the phase is absent).
 */
data class LinkedPurchase(
    val purchaseId: String,
    val fullPrice: CookingSubAuthClient.Price,
    val introductoryPrice: CookingSubAuthClient.Price?,
    val period: String,
    val periodCount: Int,
    val freeTrialPeriod: String,
    val introPeriod: String,
)

fun LinkedPurchase.toPurchasable(): CookingSubAuthClient.Purchasable =
    object : CookingSubAuthClient.Purchasable {
        override val sku: String = purchaseId
        override val fullPrice = this@toPurchasable.fullPrice
        override val introductoryPrice = this@toPurchasable.introductoryPrice
        override val period = this@toPurchasable.period
        override val periodCount = this@toPurchasable.periodCount
        override fun freeTrialText(): String = freeTrialPeriod
        override fun introUnit(): String = introPeriod
    }
