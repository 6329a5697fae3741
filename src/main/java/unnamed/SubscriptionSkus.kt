package unnamed

import com.peltador.cooking.integrations.subauth.models.PurchasableSkus

/** The SKUs the paywall offers. */
data class SubscriptionSkus(
    val yearly: String,
    val monthly: String,
    val adaMonthly: String,
    val adaAnnual: String,
)

/** The SKUs that a remote-config SKU list names. */
internal fun PurchasableSkus.toSkuSet(): SubscriptionSkus =
    SubscriptionSkus(yearly = annualProductID, monthly = monthlyProductID, adaMonthly = adaMonthlyProductID, adaAnnual = adaAnnualProductID)
