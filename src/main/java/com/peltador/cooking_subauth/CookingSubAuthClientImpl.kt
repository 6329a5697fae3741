/*
 * Tracks the signed-in cooking-app user as a state flow and wraps the e-commerce manager's login,
 * purchase and SKU lookup calls. In the init block, login and entitlement changes are merged and
 * reduced to optional registration info, then split. Logouts clear stored subscription info and
 * publish the anonymous user. Logins fetch subscription info from the service, build a registered
 * user, then persist it, update tracking and publish it. fetchPurchasablesBySku must run before
 * purchase, because it sets the SKU fields that purchase and the SKU pair read.
 */
package com.peltador.cooking_subauth

import android.annotation.SuppressLint
import android.app.Activity
import com.peltador.analytics.AnalyticsManager
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.ECommManager.LoginResponse
import com.peltador.android.subauth.ECommManager.PurchaseResponse
import com.peltador.android.subauth.storefront.data.models.StoreFrontSkuDetails
import com.peltador.cooking.common.models.CookingAppAnonymousUser
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.CookingAppSubscribedUser
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.common.models.SubscriptionInfo
import com.peltador.cooking_subauth.models.PurchasableSkus
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingle
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker
import unnamed.ErrorReporter
import unnamed.LoginCancel
import unnamed.LoginFailure
import unnamed.LoginSuccess
import unnamed.SessionData
import unnamed.SubauthPreferences
import unnamed.SubauthService
import unnamed.UserData

internal class CookingSubAuthClientImpl(
    private val subauthService: SubauthService,
    private val eCommManager: ECommManager,
    private val analyticsManager: AnalyticsManager,
    private val subauthPreferences: SubauthPreferences,
    private val mainThread: Scheduler,
    private val userData: UserData
) : CookingSubAuthClient {
    /**
     * Set only by fetchPurchasablesBySku. Reading either field before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscriptionSkuYearly: String
    private lateinit var subscriptionSkuMonthly: String
    /**
     * Seeded from saved subscription info and the current cookie, so collectors get a user before
     * any change event arrives.
     */
    private val userStateFlow = MutableStateFlow(buildCurrentUser())

    /**
     * Declared above init because property initializers and init blocks run in textual order.
     * Declared lower, this lambda would still be null when init uses it.
     */
    private val fetchAppUser = { regiInfo: RegiInfo ->
        fetchSubscriptionInfo(regiInfo).map { subscriptionInfo ->
            CookingAppUser.createRegi(subscriptionInfo, regiInfo)
        }
    }

    /**
     * Applied to each user produced by a login event or a refresh. It also keeps the analytics and
     * error-reporting user id in step with that user.
     */
    private val persistSubInfo = { currentUser: CookingAppUser ->
        // Subscribed users keep their subscription info, everyone else has it cleared
        when (currentUser) {
            is CookingAppSubscribedUser -> subauthPreferences.save(currentUser.subscriptionInfo)
            else -> subauthPreferences.clear()
        }
        setUserTracking(currentUser)
    }

    init {
        // An event on either stream only triggers a re-read of the registration info.
        // distinctUntilChanged then drops repeats, so an entitlement change that leaves the same
        // info emits nothing. The OptionalRegiInfo wrapper is needed because RxJava 2 does not
        // allow null items.
        val loginChangeSub = Observable.merge(
            eCommManager.loginChangedObservable,
            eCommManager.entitlementsChangedObservable
        )
            .map { OptionalRegiInfo(getRegiInfo()) }
            .distinctUntilChanged()
            .observeOn(mainThread)
        val logouts = loginChangeSub.filter { it.regiInfo == null }.map { true }
        // Null info maps to an empty observable, so this stream carries only non-null RegiInfo
        // values, unwrapped.
        val loginEvent = loginChangeSub.flatMap {
            when (it.regiInfo) {
                null -> Observable.empty()
                else -> Observable.just(it.regiInfo)
            }
        }
        // appUserEvents is subscribed twice below. Each subscription runs its own map and fetch,
        // so every login event calls fetchAppUser once per subscriber.
        val appUserEvents = loginEvent.flatMap(fetchAppUser)
        logouts.listen { subauthPreferences.clear() }
        logouts.listen { userStateFlow.value = CookingAppAnonymousUser }
        appUserEvents.listen(persistSubInfo)
        // The change streams only fire on later events, so tracking is set here from the stored
        // state.
        setUserTracking(buildCurrentUser())
        appUserEvents.listen { userStateFlow.value = it }
    }

    // Read-only view of the current user state
    override val userEvents: StateFlow<CookingAppUser> =
        object : StateFlow<CookingAppUser> by userStateFlow {}

    override val user: CookingAppUser
        get() = userEvents.value

    /**
     * For an anonymous user this throws NotRegisteredException instead of returning null.
     */
    override val regiUser: CookingAppRegiUser
        get() {
            val currentUser = user
            return when (currentUser) {
                is CookingAppRegiUser -> currentUser
                else -> throw CookingSubAuthClient.UserException.NotRegisteredException
            }
        }

    /**
     * userStateFlow is not touched here. It changes only through the streams set up in init.
     */
    override fun signOut() {
        eCommManager.logout()
        clearSessionData()
    }

    /**
     * awaitFirst suspends until the first login response. That response is sent to analytics
     * before being reduced to a Boolean.
     */
    override suspend fun login(): Boolean {
        val response = eCommManager.login(REGI_INTERFACE)
            .awaitFirst()
            .also { handleLoginResult(it, LoginSuccess, LoginFailure, LoginCancel) }
        return isLoginSuccess(response)
    }

    /**
     * Only registered users are refreshed, and an anonymous user makes this a no-op. The filter
     * drops a fetched user equal to the current one, so unchanged data is neither persisted nor
     * re-emitted.
     */
    override fun refreshSubscriptionInfo() {
        when (val user = this.user) {
            is CookingAppRegiUser -> fetchAppUser(user.regiInfo)
                .filter { it != user }
                .doOnNext(persistSubInfo)
                .listen { userStateFlow.value = it }
        }
    }

    override suspend fun purchase(
        item: CookingSubAuthClient.ProductDetails,
        activity: Activity
    ): CookingSubAuthClient.PurchaseItem {
        // The monthly and yearly terms are purchased with different codes
        val skuPrice = if (item.productId == subscriptionSkuMonthly) "7LHUF" else "7FK8Q"
        val rawResult = eCommManager.purchaseSku(skuPrice, REGI_INTERFACE, ::doNothing, item.productId, 1, activity)
            .awaitSingle()
        // Checks run in order, so a response flagged both cancel and error becomes
        // PurchaseCancelled.
        return when {
            rawResult.isCancel -> PurchaseCancelled(rawResult)
            rawResult.isError -> PurchaseError(rawResult)
            rawResult.isAlreadyOwned -> CookingSubAuthClient.PurchaseItem.from(rawResult)
            else -> PurchaseUnknown(rawResult)
        }
    }

    override suspend fun fetchPurchasablesBySku(purchasables: PurchasableSkus): CookingSubAuthClient.SkuPair {
        // These fields are assigned before the lookup, and PurchasableSkuPair reads them while it
        // is being constructed.
        subscriptionSkuYearly = purchasables.annualProductID
        subscriptionSkuMonthly = purchasables.monthlyProductID
        val skus = eCommManager.getSkuDetails(
            setOf(subscriptionSkuMonthly, subscriptionSkuYearly),
            1
        ).awaitSingle()
        // Passing this lets the pair match details against the SKU fields and build items through
        // buildPurchasable.
        return PurchasableSkuPair(skus, this)
    }

    override fun dispose() {
        eCommManager.checkForceLink()
    }

    private fun clearSessionData() {
        SessionData.clear()
    }

    private fun fetchSubscriptionInfo(regiInfo: RegiInfo): Observable<SubscriptionInfo> =
        subauthService.fetchSubscriptionInfo(regiInfo.regiId, regiInfo.nytSCookieHeader)

    /**
     * Returns null whenever the cookie header is missing, whatever regiID holds. That null is what
     * the init streams treat as a logout.
     */
    private fun getRegiInfo(): RegiInfo? {
        val regiID = eCommManager.regiID
        val regiCookie = userData.getNytSCookieHeader()
        return if (regiCookie == null) null else RegiInfo(regiID, regiCookie)
    }

    private fun getSubscriptionInfo(): SubscriptionInfo = subauthPreferences.load()

    private fun buildCurrentUser() = CookingAppUser.create(getSubscriptionInfo(), getRegiInfo())

    private data class OptionalRegiInfo(val regiInfo: RegiInfo?)

    /**
     * Responses outside the success and cancel groups, listed or not, are tracked as failures.
     */
    private fun handleLoginResult(
        response: LoginResponse,
        successString: AnalyticsEvent,
        failString: AnalyticsEvent,
        cancelString: AnalyticsEvent
    ) {
        when (response) {
            LoginResponse.CREATE_ACCOUNT_SUCCESS,
            LoginResponse.SSO_REGISTER_SUCCESS,
            LoginResponse.LOGIN_SUCCESS,
            LoginResponse.SSO_LOGIN_SUCCESS,
            LoginResponse.LINK_SUCCESS,
            LoginResponse.SSO_LINK_SUCCESS,
            LoginResponse.NOOP -> AnalyticsTracker.track(successString)
            LoginResponse.CLOSE, LoginResponse.CANCEL -> AnalyticsTracker.track(cancelString)
            else -> AnalyticsTracker.track(failString)
        }
    }

    /**
     * Uses the same success set as handleLoginResult, NOOP included, so analytics and the returned
     * Boolean agree.
     */
    private fun isLoginSuccess(response: LoginResponse) =
        when (response) {
            LoginResponse.CREATE_ACCOUNT_SUCCESS,
            LoginResponse.SSO_REGISTER_SUCCESS,
            LoginResponse.LOGIN_SUCCESS,
            LoginResponse.SSO_LOGIN_SUCCESS,
            LoginResponse.LINK_SUCCESS,
            LoginResponse.SSO_LINK_SUCCESS,
            LoginResponse.NOOP -> true

            else -> false
        }

    /**
     * The Disposable is discarded, so each subscription lives as long as the upstream does. An
     * error is logged and, per RxJava, ends that subscription.
     */
    @SuppressLint("CheckResult")
    private fun <T> Observable<T>.listen(function: (it: T) -> Unit) {
        subscribeBy(
            onError = { ErrorReporter.logException(it) },
            onNext = function
        )
    }

    /**
     * Any user that is not registered yields a null id, which is passed to both the analytics
     * profile and the error reporter.
     */
    private fun setUserTracking(user: CookingAppUser) {
        (user as? CookingAppRegiUser)?.regiInfo?.regiId
            .also(analyticsManager::updateUserProfileInfo)
            .let { ErrorReporter.setUserId(it) }
    }

    private fun buildPurchasable(details: StoreFrontSkuDetails): CookingSubAuthClient.ProductDetails {
        // A trial is attached only when introductoryPrice is non-null and non-empty. For example,
        // "" or null gives a null trialPrice.
        val nnTrial = if (details.introductoryPrice?.isNotEmpty() == true) {
            TrialInfo(details)
        } else null
        return PurchasableItem(details, nnTrial)
    }

    private fun doNothing() {}

    private class TrialInfo(details: StoreFrontSkuDetails) : CookingSubAuthClient.FormattedPrice {
        val amount = details.introductoryPriceAmountMicros
        override val formattedPrice = details.introductoryPrice
        val currencyCode = details.currencyCode
    }

    private class PurchasableItem(details: StoreFrontSkuDetails, private val trialInn: TrialInfo?) :
        CookingSubAuthClient.ProductDetails {
        override val productId: String = details.sku
        val name = details.title
        val description = details.description
        override val price = SkuPriceInfo(details)
        override val trialPrice = trialInn
        val trialAmount = details.introductoryPriceAmountMicros
        override val periodMonths = details.introductoryPriceCycles
        override val currency = details.subscriptionPeriod
        override val title: String = details.introductoryPricePeriod

        /**
         * Pairs the numeric price with its display string and currency for the regular, non-trial
         * price.
         */
        class SkuPriceInfo(details: StoreFrontSkuDetails) : CookingSubAuthClient.FormattedPrice {
            val amount = details.dblPrice
            override val formattedPrice = details.price
            val currencyCode = details.currencyCode
        }
    }

    /**
     * Exposes only the SKU taken from the cancelled response.
     */
    private class PurchaseCancelled(response: PurchaseResponse) : CookingSubAuthClient.PurchaseItem,
        CookingSubAuthClient.SyncResult {
        private val purchaseItem = CookingSubAuthClient.PurchaseItem.from(response)
        override val sku get() = purchaseItem.sku
    }

    /**
     * Keeps the response's error string next to the SKU.
     */
    private class PurchaseError(response: PurchaseResponse) : CookingSubAuthClient.PurchaseItem,
        CookingSubAuthClient.Callback {
        private val purchaseItem = CookingSubAuthClient.PurchaseItem.from(response)
        override val sku get() = purchaseItem.sku
        private val errorString = response.errorString
    }

    private class PurchaseUnknown(response: PurchaseResponse) : CookingSubAuthClient.PurchaseItem,
        CookingSubAuthClient.ReceiptResult {
        private val purchaseItem = CookingSubAuthClient.PurchaseItem.from(response)
        override val sku get() = purchaseItem.sku
    }

    private class PurchasableSkuPair(skuDetails: Set<StoreFrontSkuDetails>, loader: CookingSubAuthClientImpl) :
        CookingSubAuthClient.SkuPair {
        /**
         * firstOrNull gives null when the store returned no details for that SKU, and that null
         * passes through to annual. The same holds for monthly.
         */
        private val yearlyPurchasable =
            skuDetails.firstOrNull { it.sku == loader.subscriptionSkuYearly }
                ?.let(loader::buildPurchasable)
        private val monthlyPurchasable =
            skuDetails.firstOrNull { it.sku == loader.subscriptionSkuMonthly }
                ?.let(loader::buildPurchasable)

        override val monthly = monthlyPurchasable
        override val annual = yearlyPurchasable
    }

    companion object {
        /**
         * Interface identifier sent with both login and purchase requests.
         */
        private const val REGI_INTERFACE = "example-recipes-android"
    }
}
