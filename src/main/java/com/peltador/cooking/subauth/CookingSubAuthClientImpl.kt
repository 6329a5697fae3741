/*
 * Keeps one current app user, built from the Subauth manager's login state plus subscription info
 * fetched from the cooking service, and publishes it through a BehaviorSubject. Construction seeds
 * the subject from cached preferences. It then merges login and entitlement changes into optional
 * regi info: an absent value clears the cached subscription and emits the anonymous state, and a
 * present one triggers a fetch whose result is persisted, reported to analytics and emitted.
 * Login, register and purchase suspend on the manager's Rx streams and map its responses to a
 * boolean or to purchase result wrappers, and store SKU details are wrapped as annual and monthly
 * options.
 */
package com.peltador.cooking.subauth

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import com.peltador.analytics.AnalyticsManager
import com.peltador.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.LoginCancel
import com.peltador.analytics.base.LoginFailure
import com.peltador.analytics.base.LoginSuccess
import com.peltador.analytics.base.RegisterCancel
import com.peltador.analytics.base.RegisterFailure
import com.peltador.analytics.base.RegisterSuccess
import com.peltador.android.subauth.ECommManager
import com.peltador.android.subauth.storefront.data.models.StoreFrontSkuDetails
import com.peltador.cooking.Cache
import com.peltador.cooking.R
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.rest.models.SubscriptionInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingle
import unnamed.AnalyticsTracker
import unnamed.CookingService
import unnamed.Logger
import unnamed.UserData

/**
 * Subscription and login handling on top of the Subauth library.
 */

private const val REGWALL_ID_REGISTERED = "7FK8Q"
private const val REGWALL_ID_SUBSCRIBED = "7LHUF"

/**
 * The two SKU strings are the only products this class queries or sells, and purchase and
 * fetchPurchasables match store items against them by equality.
 */
class CookingSubAuthClientImpl(
    private val cookingService: CookingService,
    private val eCommManager: ECommManager,
    private val analyticsManager: AnalyticsManager,
    private val preferences: CookingPreferences,
    private val mainThread: Scheduler,
    private val subscriptionSkuYearly: String,
    private val subscriptionSkuMonthly: String,
    private val userData: UserData
) : CookingSubAuthClient {

    /**
     * The subject is seeded synchronously from the cache so it always holds a value, which lets
     * currentUser read it with a non-null assertion; later states arrive only through onNext in
     * init and in refreshSubscriptionInfo.
     */
    private val userEventsSubject: BehaviorSubject<AppUser> =
        BehaviorSubject.createDefault(localCookingAppUser())

    /**
     * New subscribers get the latest user at once, then only emissions that differ from the
     * previous one.
     */
    private val userEvents: Observable<AppUser> = userEventsSubject.distinctUntilChanged()

    /**
     * Each subscription-info item from the service becomes one registered user paired with the
     * given regi info; a service error ends the stream and is logged by listen.
     */
    private val fetchAppUser: (RegiInfo) -> Observable<RegisteredUser> =
        { regi -> fetchSubscriptionInfo(regi).map { AppUser.create(it, regi) } }

    /**
     * Caches the subscription info of a subscribed user and clears it for everyone else.
     */
    private val persistSubInfo: (AppUser) -> Unit =
        { appUser ->
            if (appUser is LoggedInState)
                preferences.subscriptionInfo = appUser.subscriptionInfo
            else
                preferences.clearSubscription()

            trackUserState(appUser)
        }

    /**
     * RxJava 2 forbids null items, so the nullable regi info is wrapped, and data class equality
     * lets distinctUntilChanged drop a change whose wrapper equals the previous one. Each listen
     * call below subscribes its own chain, so buildRegiInfo runs once per chain for every change.
     */
    init {
        // Re-reads the regi info whenever the login or the entitlements change
        val regiChanges = Observable.merge(
            eCommManager.loginChangedObservable,
            eCommManager.entitlementsChangedObservable
        )
            .map { OptionalRegiInfo(buildRegiInfo()) }
            .distinctUntilChanged()
            .observeOn(mainThread)
        // A null regi info means the manager has no regi ID or the user data has no name, and it
        // is handled as a logout.
        val logouts = regiChanges
            .filter { it.regiInfo == null }
            .map { true }
        // Null wrappers are dropped by mapping them to empty. Because flatMap is used, overlapping
        // fetches can both emit, in the order they complete.
        val appUserEvents = regiChanges
            .flatMap { if (it.regiInfo != null) Observable.just(it.regiInfo) else Observable.empty() }
            .flatMap(fetchAppUser)

        // On logout the cached subscription is cleared and the anonymous state is emitted, each in
        // a separate subscription.
        logouts.listen { preferences.clearSubscription() }
        logouts.listen { userEventsSubject.onNext(AnonymousState) }
        // The persisting subscription is registered before the one that emits to the subject.
        appUserEvents.listen(persistSubInfo)
        // The cached user is reported to analytics at start, before any fetch completes.
        trackUserState(localCookingAppUser())
        appUserEvents.listen { userEventsSubject.onNext(it) }
    }

    override fun observePurchases(): Observable<AppUser> {
        return userEvents
    }

    /**
     * awaitFirst suspends until the manager's first response and ignores later ones. The response
     * is logged to analytics and then reduced to a boolean.
     */
    override suspend fun login(): Boolean =
        eCommManager.login("nytcooking-android").awaitFirst().also {
            logLoginAnalytics(
                response = it,
                analyticsSuccess = LoginSuccess,
                analyticsError = LoginFailure,
                analyticsCancel = LoginCancel
            )
        }.let { isLoginSuccessful(it) }

    override fun clearSession() {
        eCommManager.logout()
        clearCookingCache()
    }

    /**
     * A registered current user gives a success; an anonymous user gives a NotRegisteredException
     * error.
     */
    override fun observeAuthState(): Single<RegisteredUser> {
        return when (val user = currentUser()) {
            is RegisteredUser -> Single.just(user)
            else -> Single.error { CookingSubAuthClient.UserException.NotRegisteredException }
        }
    }

    /**
     * Non-null because the subject is created with a default value.
     */
    override fun currentUser(): AppUser = userEventsSubject.value!!

    override suspend fun register(): Boolean =
        eCommManager.register("nytcooking-android").awaitFirst().also {
            logLoginAnalytics(
                response = it,
                analyticsSuccess = RegisterSuccess,
                analyticsError = RegisterFailure,
                analyticsCancel = RegisterCancel
            )
        }.let { isLoginSuccessful(it) }

    /**
     * Anonymous users are a no-op. For a registered user, the fetched state is persisted and
     * emitted only if it differs from the current one, so an unchanged subscription leaves
     * subscribers and preferences untouched.
     */
    override fun refreshSubscriptionInfo() {
        val user = currentUser()

        if (user is RegisteredUser) {
            val newStatus = fetchAppUser(user.regiInfo)
                .filter { it != user }
                .doOnNext(persistSubInfo)

            newStatus.listen { userEventsSubject.onNext(it) }
        }
    }

    /**
     * Only the monthly SKU uses REGWALL_ID_SUBSCRIBED; the yearly SKU or any other SKU uses
     * REGWALL_ID_REGISTERED. Cancellation is checked before error, so a response flagged as both
     * becomes PurchaseCancelled. Anything not flagged as either becomes PurchaseSucceeded.
     */
    override suspend fun purchase(
        purchaseDetails: CookingSubAuthClient.PurchaseDetails,
        activity: Activity
    ): CookingSubAuthClient.PurchaseConverter =
        (if (purchaseDetails.sku == subscriptionSkuMonthly) REGWALL_ID_SUBSCRIBED else REGWALL_ID_REGISTERED)
            .let { regwallId ->
                eCommManager.purchaseSku(
                    regwallId,
                    "nytcooking-android",
                    {},
                    purchaseDetails.sku,
                    1,
                    activity
                ).awaitSingle()
            }.let { rawResult ->
                when {
                    rawResult.isCancel -> PurchaseCancelled(rawResult)
                    rawResult.isError -> PurchaseFailed(rawResult)
                    else -> PurchaseSucceeded(rawResult)
                }
            }

    override fun checkForceLink() {
        eCommManager.checkForceLink()
    }

    /**
     * Both SKUs are requested together. A SKU missing from the returned set leaves its plan null
     * in SkuOptions.
     */
    override suspend fun fetchPurchasables(): CookingSubAuthClient.SubscriptionOptions =
        SkuOptions(
            this,
            eCommManager.getSkuDetails(setOf(subscriptionSkuMonthly, subscriptionSkuYearly), 1).awaitSingle()
        )

    private fun clearCookingCache() {
        Cache.clear()
    }

    private fun localCookingAppUser(): AppUser {
        return AppUser.fromCache(
            subscriptionInfo = localSubscriptionInfo,
            regiInfo = buildRegiInfo()
        )
    }

    /**
     * Both the regi ID and the user name must be present. If either is null the result is null,
     * and init treats that as logged out.
     */
    private fun buildRegiInfo(): RegiInfo? {
        val regiID = eCommManager.regiID
        if (regiID != null) {
            val name = userData.name
            if (name != null) {
                return RegiInfo(regiID, name)
            }
        }
        return null
    }

    private fun fetchSubscriptionInfo(regiInfo: RegiInfo): Observable<SubscriptionInfo> {
        return cookingService.getSubscriptionInfo(regiInfo.regiId, regiInfo.name)
    }

    private val localSubscriptionInfo: SubscriptionInfo?
        get() = preferences.subscriptionInfo

    /**
     * Subscribes to the stream and logs its errors.
     */
    @SuppressLint("CheckResult")
    private fun <T : Any> Observable<T>.listen(onNext: (T) -> Unit) {
        subscribeBy(
            onError = { Logger.e(it) },
            onNext = onNext
        )
    }

    /**
     * Seven responses count as success and the two cancel codes count as cancel; every other
     * response is tracked as an error. The success set matches isLoginSuccessful, so a tracked
     * success always goes with a true result.
     */
    private fun logLoginAnalytics(
        response: ECommManager.LoginResponse,
        analyticsSuccess: AnalyticsEvent,
        analyticsError: AnalyticsEvent,
        analyticsCancel: AnalyticsEvent
    ) {
        when (response) {
            ECommManager.LoginResponse.LOGIN_SUCCESS,
            ECommManager.LoginResponse.REGISTER_SUCCESS,
            ECommManager.LoginResponse.SSO_LOGIN_SUCCESS,
            ECommManager.LoginResponse.SSO_REGISTER_SUCCESS,
            ECommManager.LoginResponse.LINK_SUCCESS,
            ECommManager.LoginResponse.SSO_LINK_SUCCESS,
            ECommManager.LoginResponse.ALREADY_LOGGED_IN -> AnalyticsTracker.track(analyticsSuccess)

            ECommManager.LoginResponse.LOGIN_CANCEL,
            ECommManager.LoginResponse.SSO_LOGIN_CANCEL -> AnalyticsTracker.track(analyticsCancel)

            else -> AnalyticsTracker.track(analyticsError)
        }
    }

    private fun isLoginSuccessful(response: ECommManager.LoginResponse): Boolean {
        return when (response) {
            ECommManager.LoginResponse.LOGIN_SUCCESS,
            ECommManager.LoginResponse.REGISTER_SUCCESS,
            ECommManager.LoginResponse.SSO_LOGIN_SUCCESS,
            ECommManager.LoginResponse.SSO_REGISTER_SUCCESS,
            ECommManager.LoginResponse.LINK_SUCCESS,
            ECommManager.LoginResponse.SSO_LINK_SUCCESS,
            ECommManager.LoginResponse.ALREADY_LOGGED_IN -> true

            else -> false
        }
    }

    /**
     * For anonymous users the regi ID is null. The same value goes to analytics and to the logger,
     * so both drop the user id after a logout.
     */
    private fun trackUserState(status: AppUser) {
        val regiId = (status as? RegisteredUser)?.regiInfo?.regiId
        analyticsManager.setUserState(
            status.state,
            status.level,
            regiId
        )
        Logger.setUserId(regiId)
    }

    /**
     * These wrappers take all PurchaseConverter behaviour from the factory for the response. The
     * outcome is carried only by which class is created.
     */
    private class PurchaseCancelled(response: ECommManager.PurchaseResponse) :
        CookingSubAuthClient.Marker,
        CookingSubAuthClient.PurchaseConverter by CookingSubAuthClient.PurchaseConverter.factory.create(
            response
        )

    private class PurchaseFailed(response: ECommManager.PurchaseResponse) :
        CookingSubAuthClient.Placeholder,
        CookingSubAuthClient.PurchaseConverter by CookingSubAuthClient.PurchaseConverter.factory.create(
            response
        ) {
        private val errorString = response.errorString
    }

    private class PurchaseSucceeded(response: ECommManager.PurchaseResponse) :
        CookingSubAuthClient.Marker,
        CookingSubAuthClient.PurchaseConverter by CookingSubAuthClient.PurchaseConverter.factory.create(
            response
        )

    /**
     * Each plan is resolved once at construction from the first item whose SKU matches, and the
     * getters return those stored values.
     */
    private class SkuOptions(
        impl: CookingSubAuthClientImpl,
        skuDetails: Set<StoreFrontSkuDetails>
    ) : CookingSubAuthClient.SubscriptionOptions {
        private val yearlyOption: CookingSubAuthClient.PurchaseDetails? =
            skuDetails.firstOrNull { it.sku == impl.subscriptionSkuYearly }?.let {
                impl.createSkuOption(it)
            }
        private val monthlyOption: CookingSubAuthClient.PurchaseDetails? =
            skuDetails.firstOrNull { it.sku == impl.subscriptionSkuMonthly }?.let {
                impl.createSkuOption(it)
            }

        override val annualPlan: CookingSubAuthClient.PurchaseDetails?
            get() = yearlyOption

        override val monthlyPlan: CookingSubAuthClient.PurchaseDetails?
            get() = monthlyOption
    }

    /**
     * Values are copied from the store details when the option is built. Only sku and the item
     * title are exposed through the interfaces.
     */
    private class SkuPurchaseOption(details: StoreFrontSkuDetails) :
        CookingSubAuthClient.PurchaseDetails {
        override val sku: String = details.sku

        private val price = details.price
        private val description = details.description

        override val item: CookingSubAuthClient.ItemDetails =
            object : CookingSubAuthClient.ItemDetails {
                private val priceAmountMicros = details.priceAmountMicros
                override val title: String = details.title
                private val currencyCode = details.currencyCode
            }
    }

    private fun createSkuOption(details: StoreFrontSkuDetails): CookingSubAuthClient.PurchaseDetails {
        return SkuPurchaseOption(details)
    }

    companion object {
        /**
         * A Context is needed only to resolve the string resource.
         */
        fun responseSizeCounterMaxText(context: Context): String {
            return context.getString(R.string.response_size_counter_max)
        }
    }

    private data class OptionalRegiInfo(val regiInfo: RegiInfo?)
}
