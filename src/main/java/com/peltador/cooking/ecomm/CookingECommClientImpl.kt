/*
 * Keeps a current app user in step with the e-comm manager's login and entitlement changes, and
 * wraps its purchase, sku lookup, login, registration and logout calls. Each change is turned into
 * locally built regi info, deduplicated and split into two paths: a null becomes a logout, and a
 * non-null one has its subscription info fetched and combined into a CookingAppUser. Both paths
 * update the stored subscription preferences, the analytics user status and a BehaviorSubject.
 * That subject is seeded with the locally built user and backs userEvents and currentUser.
 * Purchases and sku lookups suspend until the first emission of the manager's observables.
 */
package com.peltador.cooking.ecomm

import android.annotation.SuppressLint
import android.content.Context
import com.peltador.analytics.AnalyticsManager
import com.peltador.analytics.base.AnalyticsEvent
import com.peltador.analytics.base.LoginCancelEvent
import com.peltador.analytics.base.LoginFailureEvent
import com.peltador.analytics.base.LoginSuccessEvent
import com.peltador.analytics.base.RegistrationCancelEvent
import com.peltador.analytics.base.RegistrationFailureEvent
import com.peltador.analytics.base.RegistrationSuccessEvent
import com.peltador.android.ecomm.ECommManager
import com.peltador.android.ecomm.storefront.data.models.StoreFrontSkuDetails
import com.peltador.android.userdata.UserData
import com.peltador.cooking.R
import com.peltador.cooking.WebViewUtils
import com.peltador.cooking.models.CookingPreferences
import com.peltador.cooking.rest.models.SubscriptionInfo
import com.peltador.cooking.rest.service.CookingService
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toSingle
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.rx2.awaitFirst
import unnamed.mm0
import unnamed.w70

class CookingECommClientImpl(
    private val cookingService: CookingService,
    private val eCommManager: ECommManager,
    private val analyticsManager: AnalyticsManager,
    private val preferences: CookingPreferences,
    private val mainThread: Scheduler,
    private val subscriptionSkuYearly: String,
    private val subscriptionSkuMonthly: String,
    private val userData: UserData
) : CookingECommClient {

    /**
     * Wraps the nullable regi info so a signed-out state can still flow through the RxJava 2 map,
     * which rejects nulls, and so distinctUntilChanged can compare states by data class equality.
     */
    private data class OptionalRegiInfo(val regiInfo: RegiInfo?)

    /**
     * Seeded from stored subscription info and the current regi state, so currentUser has a value
     * from construction on.
     */
    private val userEventsSubject = BehaviorSubject.createDefault(localCookingAppUser)
    override val userEvents: Observable<CookingAppUser> = userEventsSubject.distinctUntilChanged()

    init {
        // Re-evaluates the regi info whenever the login state or the entitlements change
        val regiInfos = Observable.merge(
            eCommManager.loginChangedObservable,
            eCommManager.entitlementsChangedObservable
        ).map { OptionalRegiInfo(localRegiInfo) }
            .distinctUntilChanged()
            .observeOn(mainThread)

        /**
         * Emits once each time the regi info turns null; repeated nulls are already collapsed by
         * distinctUntilChanged above.
         */
        val logouts = regiInfos.filter { it.regiInfo == null }.map {
            true
        }
        /**
         * Every listen call subscribes on its own, so for each signed-in change
         * fetchSubscriptionInfo is called once per listener of this stream. A failed fetch goes to
         * mm0.a and is replaced by an empty stream, so the outer stream keeps running and that
         * change emits no user.
         */
        val appUserEvents = regiInfos
            .flatMap {
                // Drops the signed-out case so only real regi info reaches the subscription fetch.
                if (it.regiInfo != null) Observable.just(it.regiInfo) else Observable.empty<RegiInfo>()
            }
            .flatMap { regi ->
                fetchSubscriptionInfo(regi).map { CookingAppUser.create(it, regi) }
                    .doOnError { mm0.a(it) }
                    .onErrorResumeNext(Observable.empty())
            }

        listen(logouts) {
            preferences.clearSubscriptionInfo()
        }

        listen(logouts) {
            userEventsSubject.onNext(AnonymousCookingAppUser)
        }

        /**
         * Only subscribed users keep stored subscription info; any other user type clears it.
         */
        listen(appUserEvents) { user ->
            when (user) {
                is CookingAppSubscribedUser -> preferences.saveSubscriptionInfo(user.subscriptionInfo())
                else -> preferences.clearSubscriptionInfo()
            }

            updateAnalyticsUser(user)
        }

        /**
         * Reports the initial user to analytics before any change event arrives.
         */
        updateAnalyticsUser(localCookingAppUser)

        listen(appUserEvents) {
            userEventsSubject.onNext(it)
        }
    }

    private fun asPurchasable(details: StoreFrontSkuDetails): Purchasable =
        SkuPurchasable(details)

    /**
     * Picks the monthly and yearly entries out of the returned sku set by matching sku ids; an id
     * missing from the set leaves that getter returning null.
     */
    private class PurchasableSubscriptions(
        private val owner: CookingECommClientImpl,
        skus: Set<StoreFrontSkuDetails>
    ) : CookingECommClient.Subscriptions {
        private val monthly = skus.firstOrNull { it.sku == owner.subscriptionSkuMonthly }
            ?.let { owner.asPurchasable(it) }
        private val yearly = skus.firstOrNull { it.sku == owner.subscriptionSkuYearly }
            ?.let { owner.asPurchasable(it) }

        override fun getMonthly() = monthly
        override fun getYearly() = yearly
    }

    private fun fetchSubscriptionInfo(regi: RegiInfo): Observable<SubscriptionInfo> =
        cookingService.getSubscriptionInfo(regi.id(), regi.token())

    override suspend fun purchase(item: Purchasable): PurchaseResult {
        // The monthly sku gets one client code, and any other sku, the yearly one included, gets
        // the other.
        val entClient: String = when (item.sku) {
            subscriptionSkuMonthly -> "7LHUF"
            else -> "7FK8Q"
        }
        return eCommManager.purchaseSku(
            entClient,
            REGI_INTERFACE,
            EmptyAction,
            item.sku,
            1
        )
            .awaitFirst()
            .let {
                // Cancel is checked before error, so a response flagged as both becomes
                // PurchaseCancelled.
                when {
                    it.isCancel -> PurchaseCancelled(it)
                    it.isError -> PurchaseError(it)
                    else -> PurchaseSuccess(it)
                }
            }
    }

    /**
     * Asks for both subscription skus in one call and wraps the first result the manager emits.
     */
    override suspend fun fetchPurchasables(): Subscriptions =
        eCommManager.getSkuDetails(
            setOf(subscriptionSkuMonthly, subscriptionSkuYearly),
            1
        )
            .awaitFirst()
            .let { PurchasableSubscriptions(this, it) }

    override fun logout() {
        eCommManager.logout()
        clearAllWebViewCookies()
    }

    private fun clearAllWebViewCookies() {
        WebViewUtils.clearAllCookies()
    }

    /**
     * The subject is created with a default and only ever receives onNext here, so it always holds
     * a value.
     */
    override fun currentUser() = userEventsSubject.value!!

    /**
     * Reads the user when called, not when the Single is subscribed; a non-registered user yields
     * NotRegisteredException.
     */
    override fun currentRegiUser(): Single<CookingAppRegiUser> {
        val user = currentUser()
        return if (user is CookingAppRegiUser) {
            user.toSingle()
        } else {
            Single.error<CookingAppRegiUser> { CookingECommClient.UserException.NotRegisteredException }
        }
    }

    /**
     * Starts registration without waiting and logs whichever outcome the manager reports.
     */
    override fun register() {
        listen(eCommManager.register(REGI_INTERFACE)) {
            logEcommResponse(
                it,
                RegistrationSuccessEvent,
                RegistrationFailureEvent,
                RegistrationCancelEvent
            )
        }
    }

    override fun login() {
        listen(eCommManager.login(REGI_INTERFACE)) {
            logEcommResponse(
                it,
                LoginSuccessEvent,
                LoginFailureEvent,
                LoginCancelEvent
            )
        }
    }

    /**
     * Only a CookingAppRegiUser can supply a regi id, and even then regiInfo may be null, which
     * gives a null id.
     */
    private fun updateAnalyticsUser(user: CookingAppUser) {
        val regiId = when (user) {
            is CookingAppRegiUser -> user.regiInfo()?.id()
            else -> null
        }
        val status = user.status()
        analyticsManager.logUserStatus(status, (user.loggedIn()), regiId)
    }

    /**
     * The returned Disposable is not kept, so these subscriptions last as long as their sources;
     * errors are passed to mm0.a instead of going unhandled.
     */
    @SuppressLint("CheckResult")
    private fun <T : Any> listen(source: Observable<T>, onNext: (T) -> Unit) {
        source
            .subscribeBy(
                onError = { mm0.a(it) },
                onNext = onNext
            )
    }

    private fun logEcommResponse(
        response: ECommManager.LoginResponse,
        onSuccess: AnalyticsEvent,
        onFailure: AnalyticsEvent,
        onCancel: AnalyticsEvent
    ) {
        // NOOP counts as a success, CANCEL and CLOSE count as a cancel, and every other response,
        // including values added later, is logged as a failure.
        when (response) {
            ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS,
            ECommManager.LoginResponse.SSO_REGISTER_SUCCESS,
            ECommManager.LoginResponse.LOGIN_SUCCESS,
            ECommManager.LoginResponse.SSO_LOGIN_SUCCESS,
            ECommManager.LoginResponse.LINK_SUCCESS,
            ECommManager.LoginResponse.SSO_LINK_SUCCESS,
            ECommManager.LoginResponse.FREE_TRIAL_SUCCESS,
            ECommManager.LoginResponse.NOOP -> w70.a(onSuccess)
            ECommManager.LoginResponse.CANCEL,
            ECommManager.LoginResponse.CLOSE -> w70.a(onCancel)
            else -> w70.a(onFailure)
        }
    }

    private val localSubscriptionInfo: SubscriptionInfo? get() { return preferences.subscriptionInfo()
    }

    /**
     * Null unless both the regi id and the user token are present; entitlements are read again on
     * every access.
     */
    private val localRegiInfo: RegiInfo?
        get() {
            val regiId = eCommManager.regiID ?: return null
            val regiToken = userData.token ?: return null
            return RegiInfo(
                regiId,
                regiToken,
                CookingEntitlements(eCommManager.entitlements)
            )
        }

    /**
     * Rebuilt on every access from preferences and the manager's current state; nothing is cached.
     */
    private val localCookingAppUser get() = CookingAppUser.create(localSubscriptionInfo, localRegiInfo)

    companion object {

        private const val REGI_INTERFACE = "your-regi-interface"

        fun getResponseSizeCounterMax(context: Context): String =
            context.getString(R.string.response_size_counter_max);

        fun getRequestTimeoutCounterCode(context: Context): String =
            context.getString(R.string.request_timeout_counter_code);
    }
}
