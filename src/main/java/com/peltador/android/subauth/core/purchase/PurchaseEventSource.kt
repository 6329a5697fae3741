package com.peltador.android.subauth.core.purchase

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.purchase.network.response.VerifyPurchaseResponse
import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharedFlow
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException
import unnamed.CookieProvider
import unnamed.EcommerceService
import unnamed.NetworkStatus
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import com.peltador.android.subauth.core.auth.models.RegiInterface
import unnamed.LinkResult
import unnamed.LinkedPurchase
import unnamed.LoginSuccess
import unnamed.PurchaseGenericError
import unnamed.PurchaseState
import unnamed.PurchaseSuccess
import unnamed.PurchaseVerifyError
import unnamed.SubauthSessionStore

/** The link state of a store purchase, as the account knows it. */
sealed interface PurchaseLinkResult

sealed interface LinkStatus : PurchaseLinkResult {
    data object OnLinked : LinkStatus
    data object Unlinked : LinkStatus
    data object Conflict : LinkStatus
    data object NotFound : LinkStatus
    data object Timeout : LinkStatus
    data class Error(val message: String) : LinkStatus
}

data object LinkNotLoggedIn : PurchaseLinkResult

data class LinkFailed(val message: String) : PurchaseLinkResult

/** What a started purchase came to. */
sealed interface PurchaseResult

data class PurchaseCompleted(val purchase: Purchase, val linkResult: PurchaseLinkResult) : PurchaseResult

data class PurchaseFailure(val message: String) : PurchaseResult

/** A purchase request, sent to the subscription state's collectors before the store's purchase flow starts. */
class SkuRequest

/**
 * The subauth library's purchase pipeline on Google Play Billing: the store's product details, its purchase flow,
 * the verification of a paid purchase with the e-commerce server ([purchaseApi]) and its link to the logged-in
 * account there (the session refresh that follows gives the account its entitlement). It takes the collaborators of
 * the SDK's graph (core/di/SwitchComponentProvider.kt, binding 39) that the build has: the session ([session], the
 * graph's session source), its [cookies], the e-commerce service that the graph's purchase API factory builds, the
 * [networkStatus], the store front ([storefrontClient], the billing client on [context]), the [appPackage] and the
 * [settingsStore], which keeps the time of the last link attempt for the re-link retry gate. The graph's event
 * reporter, repository, user queries, user details, json mapper, listeners and purchase support service are not
 * taken: no built file declares their classes (the listener manager is left out with the SDK's graph).
 */
class PurchaseEventSource(
    private val session: SubauthSessionStore,
    private val cookies: CookieProvider,
    private val purchaseApi: EcommerceService,
    private val networkStatus: NetworkStatus,
    context: Context,
    storefrontClient: (Context, PurchasesUpdatedListener) -> BillingClient,
    private val appPackage: String,
    private val settingsStore: SharedPreferences,
) {
    /** The scope of the purchase work that outlives its callers (the foreground re-link retry runs in it). */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val purchaseUpdates = Channel<Pair<BillingResult, List<Purchase>?>>(Channel.UNLIMITED)
    private val billingClient = storefrontClient(context.applicationContext, PurchasesUpdatedListener { result, purchases ->
        purchaseUpdates.trySend(result to purchases)
    })

    /** Dev settings: the store's purchases replaced (null: the store's own). */
    var purchasesOverride: List<Purchase>? = null

    /** Dev settings: the e-commerce server's verification answer replaced (null: the server's own). */
    var verifyPurchaseOverride: VerifyPurchaseResponse? = null

    /** Dev settings: the store's purchase-flow result replaced (null: the store's own). */
    var purchaseResultOverride: BillingResult? = null

    /** Dev settings: the store's product-details answer replaced (null: the store's own). */
    var productLookupOverride: BillingResult? = null

    /** The products the app last asked the store about. */
    var productConfig: Set<String> = emptySet()
        private set

    /** Each purchase event: what became of a purchase, and the result of each purchase link. */
    private val mutablePurchaseEvents = MutableSharedFlow<Any>(extraBufferCapacity = 16)
    @JvmField
    val purchaseEvents: SharedFlow<Any> = mutablePurchaseEvents
    private val purchaseStates = MutableSharedFlow<PurchaseState>(extraBufferCapacity = 1)
    private val linkEvents = MutableSharedFlow<PurchaseLinkResult>(extraBufferCapacity = 1)
    private val knownPurchases = mutableMapOf<String, Purchase>()
    private val linkStates = mutableMapOf<String, LinkStatus>()

    /** What became of each purchase. */
    val userState: Flow<PurchaseState> = purchaseStates

    /** The result of each purchase link. */
    val events: Flow<PurchaseLinkResult> = linkEvents

    private suspend fun connect(): BillingResult =
        if (billingClient.isReady) {
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        } else {
            suspendCancellableCoroutine { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(result: BillingResult) {
                        if (continuation.isActive) continuation.resume(result)
                    }

                    override fun onBillingServiceDisconnected() = Unit
                })
            }
        }

    private suspend fun productDetails(skus: Collection<String>, productType: String): Pair<BillingResult, List<ProductDetails>> {
        val setup = connect()
        if (setup.responseCode != BillingClient.BillingResponseCode.OK) return setup to emptyList()
        productConfig = productConfig + skus
        productLookupOverride?.let { return it to emptyList() }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(skus.map {
                QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
            })
            .build()
        return suspendCancellableCoroutine { continuation ->
            billingClient.queryProductDetailsAsync(params) { result, details ->
                if (continuation.isActive) continuation.resume(result to details.productDetailsList)
            }
        }
    }

    /** The store's details of [skus]: subscriptions for [skuType] 1, one-time products otherwise. */
    suspend fun fetchSkuDetails(skus: Set<String>, skuType: Int): LinkResult {
        val (result, details) = productDetails(skus, if (skuType == 1) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
        return if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            LinkResult.Success(details.map { it.toLinkedPurchase() })
        } else {
            LinkResult.Failure("${result.responseCode}: ${result.debugMessage}")
        }
    }

    /** Whether the store answers product-details queries. */
    suspend fun fetchSubscriptions(): Result<Boolean> = runCatching {
        connect().responseCode == BillingClient.BillingResponseCode.OK &&
            billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Runs the store's purchase flow for [sku]. A paid purchase is linked to the account; anything else (the user
     * cancelled, the store refused) ends unpaid as a generic purchase error.
     */
    suspend fun purchaseSku(activity: FragmentActivity, sku: String, campaignCode: String?, entitlements: Set<String>): PurchaseResult {
        val details = productDetails(listOf(sku), BillingClient.ProductType.SUBS).second.firstOrNull { it.productId == sku }
            ?: return fail("no product details for $sku")
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build()))
        session.userClient.userId()?.let { flowParams.setObfuscatedAccountId(it) }
        while (purchaseUpdates.tryReceive().isSuccess) Unit
        val launched = billingClient.launchBillingFlow(activity, flowParams.build())
        if (launched.responseCode != BillingClient.BillingResponseCode.OK) return fail(launched.debugMessage)
        val (storeResult, purchases) = purchaseUpdates.receive()
        val result = purchaseResultOverride ?: storeResult
        val purchase = purchases?.firstOrNull { sku in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null) {
            return fail(if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) "cancelled" else result.debugMessage)
        }
        knownPurchases[purchase.purchaseToken] = purchase
        val link = linkPurchase(purchase.purchaseToken, PurchaseLinkSource.ORIG_PURCHASE_LINK)
        emitState(if (link is LinkStatus.OnLinked) PurchaseSuccess else PurchaseVerifyError)
        return PurchaseCompleted(purchase, link)
    }

    private suspend fun fail(message: String): PurchaseResult {
        emitState(PurchaseGenericError)
        return PurchaseFailure(message)
    }

    private suspend fun emitState(state: PurchaseState) {
        purchaseStates.emit(state)
        mutablePurchaseEvents.emit(state)
    }

    /**
     * Links the store purchase of [purchaseToken] to the logged-in account: the session refresh that follows gives
     * the account the entitlement the purchase bought.
     */
    suspend fun linkPurchase(purchaseToken: String?, source: PurchaseLinkSource): PurchaseLinkResult {
        val result = when {
            purchaseToken == null -> LinkStatus.NotFound
            !session.isLoggedIn() -> LinkNotLoggedIn
            !networkStatus.isOnline() -> LinkStatus.Timeout.also { linkStates[purchaseToken] = it }
            else -> verifyAndLink(purchaseToken, source).also { linkStates[purchaseToken] = it }
        }
        linkEvents.emit(result)
        mutablePurchaseEvents.emit(result)
        return result
    }

    /**
     * Verifies the purchase of [purchaseToken] with the e-commerce server, links it to the logged-in account there
     * and refreshes the session: the purchase is linked once the refreshed session holds the subscription.
     */
    private suspend fun verifyAndLink(purchaseToken: String, source: PurchaseLinkSource): LinkStatus {
        settingsStore.edit().putLong(KEY_LAST_LINK_ATTEMPT, System.currentTimeMillis()).apply()
        val purchase = knownPurchases[purchaseToken]
        val receipt = JSONObject().put("purchaseToken", purchaseToken).put("packageName", appPackage)
            .put("productIds", JSONArray(purchase?.products.orEmpty())).put("orderId", purchase?.orderId)
            .put("source", source.name)
        val body = JSONObject().put("receipt", receipt).toString()
        // No file declares the token service of NYTAPIToken (NytECommApi), so the requests carry no Sartre token.
        val sartreToken = ""
        val verified = verifyPurchaseOverride ?: try {
            purchaseApi.verifyGooglePlayPurchase(body, sartreToken)
        } catch (e: HttpException) {
            return LinkStatus.Error("verify ${e.code()}")
        } catch (e: java.io.IOException) {
            return LinkStatus.Timeout
        }
        if (verified.data.entitlements.isEmpty()) return LinkStatus.Error(verified.meta.msg ?: "verify ${verified.meta.code}")
        val regId = session.userClient.userId() ?: return LinkStatus.Unlinked
        val cookie = cookies.nytSCookie()?.let(cookies::convertCookie).orEmpty()
        try {
            purchaseApi.linkGooglePlaySubscription(regId, body, sartreToken, cookie)
        } catch (e: HttpException) {
            return when (e.code()) {
                409 -> LinkStatus.Conflict
                404 -> LinkStatus.NotFound
                else -> LinkStatus.Error("link ${e.code()}")
            }
        } catch (e: java.io.IOException) {
            return LinkStatus.Timeout
        }
        session.getAuthorizationToken(true)
        return if (session.isSubscribed()) LinkStatus.OnLinked else LinkStatus.Unlinked
    }

    /** Whether a re-link may be tried again: no link was tried yet, or the last try is [RETRY_GATE_MS] old. */
    fun isRetryGateElapsed(): Boolean =
        System.currentTimeMillis() - settingsStore.getLong(KEY_LAST_LINK_ATTEMPT, 0L) >= RETRY_GATE_MS

    /** The link state of the store's current subscription purchase, with its token (both null without one). */
    suspend fun currentLinkState(): Pair<LinkStatus?, String?> {
        if (connect().responseCode != BillingClient.BillingResponseCode.OK) return null to null
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val purchases = purchasesOverride ?: suspendCancellableCoroutine<List<Purchase>> { continuation ->
            billingClient.queryPurchasesAsync(params) { _, list -> if (continuation.isActive) continuation.resume(list) }
        }
        purchases.forEach { knownPurchases[it.purchaseToken] = it }
        val token = purchases.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.purchaseToken
        return token?.let { linkStates[it] } to token
    }

    suspend fun launchRegiLogin(activity: FragmentActivity): Boolean =
        session.startRegistration(activity, false, RegiInterface.RegiCooking, null) == LoginSuccess

    suspend fun refreshEntitlements(): String? = session.getAuthorizationToken(true)

    /** The log-in prompt of a forced link is shown only to a user who is not logged in. */
    fun showRegiPaywall(): Boolean = !session.isLoggedIn()

    companion object {
        private const val KEY_LAST_LINK_ATTEMPT = "subauth_last_link_attempt"

        /** How long after a link attempt the foreground re-link waits before it tries again. */
        const val RETRY_GATE_MS = 60L * 60L * 1000L

        /**
         * Dev settings: a paid purchase of each of [productIds], as the store would list it. Its token is the store's
         * for no purchase, so the e-commerce server verifies none of them.
         */
        fun mockPurchasesFor(productIds: Collection<String>): List<Purchase> = productIds.mapIndexed { i, id ->
            Purchase(JSONObject().put("orderId", "mock-$i").put("productIds", JSONArray().put(id))
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "mock-$id").put("acknowledged", true).toString(), "")
        }

        /** Google Play's own billing client, which talks to the device's Play store. */
        fun playBillingClient(context: Context, listener: PurchasesUpdatedListener): BillingClient =
            BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build()
    }
}

/** The product as the paywall offers it: its recurring price, and the free-trial or introductory phase before it. */
private fun ProductDetails.toLinkedPurchase(): LinkedPurchase {
    val phases = subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()
    val full = phases.lastOrNull()
    val freeTrial = phases.dropLast(1).firstOrNull { it.priceAmountMicros == 0L }
    val intro = phases.dropLast(1).firstOrNull { it.priceAmountMicros > 0L }
    return LinkedPurchase(
        purchaseId = productId,
        fullPrice = CookingSubAuthClient.Price(full?.formattedPrice ?: oneTimePurchaseOfferDetails?.formattedPrice),
        introductoryPrice = intro?.let { CookingSubAuthClient.Price(it.formattedPrice) },
        period = full?.billingPeriod.orEmpty(),
        periodCount = intro?.billingCycleCount ?: 0,
        freeTrialPeriod = freeTrial?.billingPeriod.orEmpty(),
        introPeriod = intro?.billingPeriod.orEmpty(),
    )
}
