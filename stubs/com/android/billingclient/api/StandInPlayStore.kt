/*
 * Stand-in of the Google Play store's billing service, which this host does not have: a billing client that lists
 * the products of the servers' stand-in data file (StandInData "products": price, period) for the products the app
 * asks for, and ends every purchase unpaid, as cancelled by the user. Only a test's own call of [payNextPurchase]
 * makes the next purchase a paid one. It stands in the billing library's package so that it can build the library's
 * own ProductDetails and Purchase from the store's JSON.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import com.peltador.standin.StandInData
import org.json.JSONArray
import org.json.JSONObject

class StandInPlayStore(@Suppress("UNUSED_PARAMETER") context: Context, private val listener: PurchasesUpdatedListener) : BillingClient() {
    private var connected = false
    private val purchases = mutableListOf<Purchase>()

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    override fun getConnectionState(): Int = if (connected) BillingClient.ConnectionState.CONNECTED else BillingClient.ConnectionState.DISCONNECTED

    override fun isReady(): Boolean = connected

    /**
     * The real client binds to the Play service; here the connection is reported OK at once.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        listener.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK))
    }

    override fun endConnection() {
        connected = false
    }

    /**
     * Every feature is reported as supported, where the real client can answer
     * FEATURE_NOT_SUPPORTED.
     */
    override fun isFeatureSupported(feature: String): BillingResult = result(BillingClient.BillingResponseCode.OK)

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val products = StandInData.load().products.associateBy { it.sku }
        val asked = (params.zza() as List<*>).map { it as QueryProductDetailsParams.Product }
        val details = asked.mapNotNull { product ->
            val id = listOf(product.zza(), product.zzb()).firstOrNull { it in products } ?: return@mapNotNull null
            val type = listOf(product.zza(), product.zzb()).first { it != id }
            val p = products.getValue(id)
            val phase = JSONObject().put("priceAmountMicros", p.priceMicros).put("priceCurrencyCode", p.currency)
                .put("formattedPrice", p.price).put("billingPeriod", p.period).put("recurrenceMode", 1).put("billingCycleCount", 0)
            val json = JSONObject().put("productId", id).put("type", type).put("title", p.title).put("name", p.title)
                .put("description", "").put("packageName", "com.peltador.cooking")
            if (type == BillingClient.ProductType.SUBS) {
                json.put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", id.substringAfterLast('_'))
                    .put("offerIdToken", "offer-$id").put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(phase))))
            } else {
                json.put("oneTimePurchaseOfferDetails", phase)
            }
            ProductDetails(json.toString())
        }
        listener.onProductDetailsResponse(result(BillingClient.BillingResponseCode.OK), QueryProductDetailsResult.create(details, emptyList()))
    }

    /**
     * No purchase screen is shown. The result is USER_CANCELED unless payNextPurchase was called,
     * and each launch uses up that flag either way.
     */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val paid = nextPaid
        nextPaid = false
        val sku = ((params.zzj() as List<*>?).orEmpty() + (params.zzk() as List<*>?).orEmpty())
            .filterIsInstance<BillingFlowParams.ProductDetailsParams>().firstOrNull()?.zza()?.productId
        if (!paid || sku == null) {
            listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED, "The user cancelled the purchase."), null)
        } else {
            val purchase = Purchase(JSONObject().put("orderId", "GPA.stand-in-${purchases.size + 1}").put("packageName", activity.packageName)
                .put("productIds", JSONArray().put(sku)).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "token-$sku-${purchases.size + 1}").put("acknowledged", false).toString(), "")
            purchases += purchase
            issued[purchase.purchaseToken] = sku
            listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), listOf(purchase))
        }
        return result(BillingClient.BillingResponseCode.OK)
    }

    /**
     * The params are ignored and every purchase made here is returned, whereas the real client
     * filters by product type.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(result(BillingClient.BillingResponseCode.OK), purchases.toList())
    }

    /**
     * Reports OK without marking the purchase acknowledged.
     */
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) =
        listener.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK))

    /**
     * Always answers ITEM_NOT_OWNED, even for a purchase made here, whereas the real client
     * consumes an owned purchase with OK.
     */
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) =
        listener.onConsumeResponse(result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)

    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) =
        result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) =
        result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) =
        result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED)

    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED), null)

    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED), null)

    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED), null)

    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED))

    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(result(BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED))

    companion object {
        @Volatile private var nextPaid = false

        /** The token of each paid purchase with its product, as Google's server knows them (the e-commerce stand-in asks). */
        val issued: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

        /** Test-only: the next purchase is paid instead of cancelled. */
        fun payNextPurchase() {
            nextPaid = true
        }
    }
}
