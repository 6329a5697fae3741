/*
 * Runs a login and purchase flow on top of a subauth setup, funnelling user-state changes,
 * purchase events and link signals into one replaying shared flow that callers observe as
 * userState. purchaseSku checks connectivity, marks the attempt on subscriptionState and buys the
 * primary entitlement. If the completed purchase came back unlinked, it calls
 * linkNYTAccountToPurchase. That method links directly when logged in, or after a successful
 * registration, and then signals linkResults. The init collectors start at construction and run
 * for the lifetime of the supplied scope.
 */
package com.peltador.cooking.integrations.subauth

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.setup.SubauthSetup
import com.peltador.android.subauth.core.auth.models.RegiInterface
import com.peltador.android.subauth.core.database.userdata.subscription.UserSubscriptionEntitlement
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import com.peltador.android.subauth.core.purchase.LinkFailed
import com.peltador.android.subauth.core.purchase.LinkNotLoggedIn
import com.peltador.android.subauth.core.purchase.PurchaseCompleted
import com.peltador.android.subauth.core.purchase.PurchaseFailure
import com.peltador.android.subauth.core.purchase.PurchaseLinkResult
import com.peltador.android.subauth.core.purchase.PurchaseResult
import com.peltador.android.subauth.core.purchase.SkuRequest
import com.peltador.android.subauth.core.purchase.SubauthLoginLinkingAPIImpl
import com.peltador.cooking.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.EntitlementClient
import unnamed.LinkResult
import unnamed.Logger
import unnamed.LoginSuccess
import unnamed.NetworkMonitor
import unnamed.SubauthLoginFlow

class SubauthPurchaseClientImpl(
    private val subauthSetup: SubauthSetup,
    private val accountLinker: EntitlementClient,
    private val purchaseHandler: SubauthLoginLinkingAPIImpl,
    private val networkMonitor: NetworkMonitor,
    scope: CoroutineScope,
    searchScope: CoroutineDispatcher,
) : SubauthLoginFlow {
    /**
     * Receives true after every link attempt, whatever its outcome, and init forwards each value
     * into purchaseEvents. It has no replay, so a value emitted before that collector subscribes
     * is lost.
     */
    private val linkResults = MutableSharedFlow<Boolean>()
    /**
     * A fresh SkuRequest is emitted here at the start of each online purchase and reaches
     * observers through subscriptionState.
     */
    private val skuRequests = MutableSharedFlow<SkuRequest>()
    private val skuDetailsFlow: Flow<Any?> = subauthSetup.subAuth.stateChanges()

    /**
     * Replay of one means a late userState subscriber immediately gets the latest event, until
     * clear() drops it.
     */
    private val purchaseEvents = MutableSharedFlow<Any?>(
        replay = 1,
    )
    private val purchaseEventsFlow = purchaseEvents.asSharedFlow()

    init {
        // flowOn moves upstream collection onto the given dispatcher. The catch only logs, so
        // after an upstream error the user-state changes stop being forwarded while the other two
        // collectors keep running.
        subauthSetup.purchaseEventSource().userState
            .flowOn(searchScope)
            .onEach { purchaseEvents.emit(it) }
            .catch { Logger.debug("SUBAUTH: userState collection ended with error: $it") }
            .launchIn(scope)
        // Has no catch of its own, so an exception here goes to the scope.
        subauthSetup.purchaseEventSource().events
            .onEach { purchaseEvents.emit(it) }
            .launchIn(scope)
        scope.launch {
            linkResults.collect { purchaseEvents.emit(it) }
        }
    }

    /**
     * simple utility to clear the cache!
     */
    override fun clear() {
        // New subscribers then wait for the next event; current subscribers are unaffected.
        purchaseEvents.resetReplayCache()
    }

    /**
     * This is the raw user state, without replay and without the source events or link signals
     * merged into userState.
     */
    override fun getAuthState(): Flow<*> = subauthSetup.purchaseEventSource().userState

    override suspend fun launchRegiLogin(activity: FragmentActivity): Any? {
        return subauthSetup.purchaseEventSource().launchRegiLogin(activity)
    }

    override val userState: SharedFlow<Any?> = purchaseEventsFlow

    /**
     * Each access builds a new merged flow, interleaving request markers and state changes as they
     * arrive.
     */
    override val subscriptionState: Flow<Any?>
        get() = merge(skuRequests, skuDetailsFlow)

    override suspend fun getSkuDetails(
        skus: Iterable<String>,
        skuType: Int,
    ): LinkResult {
        val result = subauthSetup.purchaseEventSource()
            .fetchSkuDetails(skus.toSet(), skuType)
        if (result is LinkResult.Failure) {
            val message = "Failed to pull SKU Details for skus: $skus. Error: $result"
            Logger.debug(message)
        }
        return result
    }

    /**
     * Links the purchase directly when logged in; otherwise logs in first and
     * links only if the login succeeded.
     */
    override suspend fun linkNYTAccountToPurchase(
        context: Context,
        purchaseToken: String,
        regiInterface: RegiInterface,
        prevPid: String?,
        purchaseLinkSource: PurchaseLinkSource,
    ): PurchaseLinkResult {
        val setup = subauthSetup
        // A logged-in user links with the caller's source. Otherwise registration runs first, and
        // only a LoginSuccess links, tagged LINK_PURCHASE_AFTER_LOGIN. Any other login result
        // returns LinkNotLoggedIn without linking.
        val linkResult = with(accountLinker) {
            if (isLoggedIn()) {
                setup.purchaseEventSource().linkPurchase(purchaseToken, purchaseLinkSource)
            } else if (startRegistration(context, true, regiInterface, prevPid) is LoginSuccess) {
                setup.purchaseEventSource().linkPurchase(purchaseToken, PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN)
            } else {
                LinkNotLoggedIn
            }
        }

        // Emitted for every outcome, including LinkNotLoggedIn, so userState observers see a true
        // after each attempt.
        linkResults.emit(true)
        Logger.debug("SUBAUTH: linkNYTAccountToPurchase: Link result: $linkResult")
        return linkResult
    }

    override suspend fun refreshEntitlements(): Any? =
        subauthSetup.purchaseEventSource().refreshEntitlements()

    override suspend fun checkForceLink(activity: FragmentActivity) {
        // The linking decision is made from the current login state; any method other than
        // ForceLogin ends here.
        val linkingMethod = purchaseHandler.needsLinking(accountLinker.isLoggedIn())
        // Only a forced log-in may lead to a forced link.
        if (linkingMethod != LinkingMethod.ForceLogin) return
        if (!subauthSetup.purchaseEventSource().showRegiPaywall()) {
            return
        }
        // Login uses the cooking interface with no previous id, and the linker is told only
        // whether it succeeded.
        val loginResult = accountLinker.startRegistration(activity, true, RegiInterface.RegiCooking, null)
        purchaseHandler.attemptLinkingOnForceLogin(loginResult is LoginSuccess)
    }

    override suspend fun isProductDetailsSupported(): Result<Boolean> =
        subauthSetup.purchaseEventSource().fetchSubscriptions()

    override suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        campaignCode: String?,
        regiInterface: RegiInterface,
    ): PurchaseResult = if (!networkMonitor.isConnected()) {
        // When offline, the user sees a toast and gets a failure; subauth is not called and no
        // request marker is emitted.
        Toast.makeText(activity.baseContext, R.string.error_message_network, Toast.LENGTH_LONG).show()
        PurchaseFailure("Internet not connected")
    } else {
        val requestId = SkuRequest()
        // Emitted before buying so subscriptionState observers see the attempt start.
        skuRequests.emit(requestId)
        val result = subauthSetup.purchaseEventSource().purchaseSku(
            activity,
            sku,
            campaignCode,
            setOf(UserSubscriptionEntitlement.Primary.rawValue),
        )

        if (result is PurchaseCompleted) {
            // Retry linking when the purchase could not be linked to the account.
            val error = result.linkResult
            // Only these two link errors trigger a retry; other link results and non-completed
            // purchases pass through. The retry's result is not used, so the caller still receives
            // the original result.
            if (error is LinkNotLoggedIn || error is LinkFailed) {
                linkNYTAccountToPurchase(
                    activity,
                    result.purchase.purchaseToken,
                    regiInterface,
                    null,
                    PurchaseLinkSource.ORIG_PURCHASE_LINK,
                )
            }
        }

        result
    }
}
