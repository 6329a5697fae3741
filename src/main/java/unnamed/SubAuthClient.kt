package unnamed

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient

/** The graph's name for the cooking subscription client (the Java injectors cast to it). */
interface SubAuthClient : CookingSubAuthClient {
    /** The store's offers for these SKUs; a product that the store does not offer is null. */
    suspend fun fetchPurchasablesBySku(skus: SubscriptionSkus): PurchasablesBySku
}
