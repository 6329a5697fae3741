package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

/** The Ada offer's purchase block: like PurchaseOptions, with the savings text shown beside the plans. */
data class AdaPurchaseOptions(
    val isLoading: Boolean,
    val monthlyPrice: String,
    val monthlyPurchasable: CookingSubAuthClient.Purchasable?,
    val monthlyOfferText: String,
    val yearlyPrice: String,
    val yearlyPurchasable: CookingSubAuthClient.Purchasable?,
    val yearlyOfferText: String,
    val savingsText: String,
) : AdapterItem()
