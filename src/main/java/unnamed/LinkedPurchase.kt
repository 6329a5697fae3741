package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

/**
 * A store product that a link returned: purchaseId is its SKU.
 */
data class LinkedPurchase(val purchaseId: String)

fun LinkedPurchase.toPurchasable(): CookingSubAuthClient.Purchasable =
    object : CookingSubAuthClient.Purchasable {
        override val sku: String = purchaseId
    }
