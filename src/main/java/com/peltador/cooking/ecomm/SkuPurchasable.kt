/*
 * Adapts storefront sku details into a Purchasable. The sku, the numeric price and the other
 * detail fields are read once when the object is built, so later changes to the details are not
 * seen.
 */
package com.peltador.cooking.ecomm

import com.peltador.android.ecomm.storefront.data.models.StoreFrontSkuDetails

internal class SkuPurchasable(details: StoreFrontSkuDetails) : CookingECommClient.Purchasable {
    override val sku = details.sku
    override val price = object : CookingECommClient.Price {
        override val price = details.dblPrice
        private val currencyCode = details.currencyCode
    }
    private val title = details.title
    private val description = details.description
}
