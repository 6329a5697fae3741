/*
 * List item holding the loading flag and, for both the monthly and yearly plans, a display price,
 * an optional purchasable and an offer text.
 */
package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient.Purchasable

data class PurchaseOptions(
    val isLoading: Boolean,
    val monthlyPrice: String,
    val monthlyPurchasable: Purchasable?,
    val monthlyOfferText: String,
    val yearlyPrice: String,
    val yearlyPurchasable: Purchasable?,
    val yearlyOfferText: String
) : AdapterItem() {
    /**
     * The string is labelled "Purchase" rather than with the class name.
     */
    override fun toString(): String =
        "Purchase(isLoading=$isLoading, monthlyPrice=$monthlyPrice, monthlyPurchasable=$monthlyPurchasable, " +
            "monthlyOfferText=$monthlyOfferText, yearlyPrice=$yearlyPrice, yearlyPurchasable=$yearlyPurchasable, " +
            "yearlyOfferText=$yearlyOfferText)"
}
