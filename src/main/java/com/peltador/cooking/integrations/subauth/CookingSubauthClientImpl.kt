/*
 * Adapts a SubAuthFacade, cast to CompositeSubauthClient throughout, into the app's subscription
 * client. It keeps the current CookingAppUser in a state flow. That flow is seeded at construction
 * from stored subscription and regi data, then rebuilt whenever the facade's user observation
 * emits or a metered subscription refresh finishes. Queries for subscriber type, entitlements and
 * cookies go straight to the facade's scopes and cookie store, while login, logout and force-link
 * are forwarded to it. fetchPurchasablesBySku must run before the SKU fields are read.
 */
package com.peltador.cooking.integrations.subauth

import kotlinx.coroutines.CoroutineDispatcher
import android.content.Context
import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.peltador.cooking.common.models.CookingAppAnonymousUser
import com.peltador.cooking.common.models.CookingAppRegiUser
import com.peltador.cooking.common.models.CookingAppUser
import com.peltador.cooking.common.models.ProvidesCookingAppUserEvents
import com.peltador.cooking.common.models.RegiInfo
import com.peltador.cooking.common.models.SubscriptionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.CookieSync
import unnamed.LinkResult
import unnamed.PurchasablesBySku
import unnamed.SubAuthFacade
import unnamed.SubAuthClient
import unnamed.CompositeSubauthClient
import unnamed.SubauthSession
import unnamed.SubscriptionSkus
import unnamed.UserEventsHolder
import unnamed.toPurchasable

/**
 * subAuth must be a CompositeSubauthClient. Every cast below, including those in the initial state,
 * throws ClassCastException for any other implementation.
 */
class CookingSubauthClientImpl(
    private val subAuth: SubAuthFacade,
    private val dispatcher: CoroutineDispatcher,
    private val scope: CoroutineScope,
) : SubAuthClient, ProvidesCookingAppUserEvents {

    // Initial user built from the locally stored subscription and regi data
    private val userState = MutableStateFlow(
        CookingAppUser.create(
            SubscriptionInfo(true)
                .takeIf { (subAuth as CompositeSubauthClient).isSubscribed() },
            (subAuth as CompositeSubauthClient).clientId?.let { clientId ->
                (subAuth as CompositeSubauthClient).regiToken?.let { regiToken ->
                    RegiInfo(clientId, regiToken)
                }
            }
        )
    )

    /**
     * Wraps userState for observers; currentUser and user read this holder's state rather than
     * userState directly.
     */
    override val userEvents = UserEventsHolder(userState)

    /** The subauth session this client reads. */
    val subAuthFacade: SubAuthFacade get() = subAuth

    /** The session's cookies for the web views (see WebViewFragment). */
    val subauthSession: SubauthSession by lazy { SubauthSession(CookieSync(subAuth as CompositeSubauthClient)) }

    /**
     * With no replay but one extra buffer slot, a single request can wait while a collector is
     * busy instead of suspending or failing the emitter.
     */
    private val supportEmailRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    override fun supportEmailRequests(): Flow<Unit> = supportEmailRequests

    /**
     * These four are set only by fetchPurchasablesBySku; reading any of them before that call has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var subscriptionSkuYearly: String
    lateinit var subscriptionSkuMonthly: String
    lateinit var subscriptionSkuAdaMonthly: String
    lateinit var subscriptionSkuAdaAnnual: String

    /**
     * For as long as scope stays active, each emission of the facade's user observation rebuilds
     * the user from local data on the dispatcher and stores it in userState.
     */
    init {
        (subAuth as CompositeSubauthClient).observeUser()
            .onEach { userState.value = localCookingAppUser() }
            .flowOn(dispatcher)
            .launchIn(scope)
        (subAuth as CompositeSubauthClient).observeForcedLogout()
            .onEach { }
            .launchIn(scope)
    }

    fun checkForceLink(activity: FragmentActivity) {
        scope.launch(dispatcher) {
            subAuth.checkForceLink(activity)
        }
    }

    /**
     * Stores the four SKU ids, requests details for all of them in one call, and matches each
     * returned purchase by purchaseId. A SKU with no match maps to null, and any non-Success
     * result gives all four as null; if only the monthly and yearly ids come back, both Ada fields
     * are null.
     */
    override suspend fun fetchPurchasablesBySku(skus: SubscriptionSkus): PurchasablesBySku {
        subscriptionSkuYearly = skus.yearly
        subscriptionSkuMonthly = skus.monthly
        subscriptionSkuAdaMonthly = skus.adaMonthly
        subscriptionSkuAdaAnnual = skus.adaAnnual
        val sku = listOf(
            subscriptionSkuMonthly,
            subscriptionSkuYearly,
            subscriptionSkuAdaMonthly,
            subscriptionSkuAdaAnnual
        )
        return when (val result = (subAuth as CompositeSubauthClient).getSkuDetails(sku, 1)) {
            is LinkResult.Success -> PurchasablesBySku(
                yearly = result.purchases.find { it.purchaseId == subscriptionSkuYearly }?.toPurchasable(),
                monthly = result.purchases.find { it.purchaseId == subscriptionSkuMonthly }?.toPurchasable(),
                adaMonthly = result.purchases.find { it.purchaseId == subscriptionSkuAdaMonthly }?.toPurchasable(),
                adaAnnual = result.purchases.find { it.purchaseId == subscriptionSkuAdaAnnual }?.toPurchasable()
            )

            else -> PurchasablesBySku(null, null, null, null)
        }
    }

    override fun userStatus(): CookingAppUser = currentUser()

    override fun hasActiveSubscription(): Boolean = currentUser().canViewContent()

    /**
     * The activity is not used, and nothing happens for non-metered sessions (see
     * refreshSubscriptionInfo).
     */
    override fun refreshEntitlements(activity: Activity) = refreshSubscriptionInfo()

    override suspend fun updatePurrCookie(value: String) =
        (subAuth as CompositeSubauthClient).updatePurrCookie(value)

    /**
     * Open access is for registered users without the cooking subscription (as OpenAccessGate and
     * the organize sheet read it), so a CKG subscriber is left out of it.
     */
    fun isOpenAccessExcluded(): Boolean = isCkgSubscriber()

    /**
     * Throws NotRegisteredException when the cached user is anonymous or any other non-regi user.
     */
    fun requireRegiUser(): CookingAppRegiUser {
        currentUser().let { user ->
            if (user !is CookingAppRegiUser) {
                throw CookingSubAuthClient.UserException.NotRegisteredException
            }
            return user
        }
    }

    override fun currentUser(): CookingAppUser {
        return userEvents.state.value
    }

    override val user: CookingAppUser get() = currentUser()

    override suspend fun fetchToken(): String = getMeterNytCookies()

    override fun getEntitlements(): Set<String> = (subAuth as CompositeSubauthClient).scopes

    /**
     * A null subscriber type also counts as upgradeable, since only ALL_ACCESS_SUBSCRIBER returns
     * false.
     */
    override fun isUpgradeable(): Boolean = getSubscriberType() != CookingSubAuthClient.SubscriberType.ALL_ACCESS_SUBSCRIBER

    /** The session store reads its cookies without suspending, so this returns at once. */
    override fun getNytAdId(): String? = runBlocking { getCookies()["nyt-a"] }

    /**
     * Cookies with a null value are dropped, so a store holding nyt-a=x and NYT-S=null yields a
     * map with only nyt-a.
     */
    override suspend fun getCookies(): Map<String, String> =
        (subAuth as CompositeSubauthClient).fetchCookies().mapNotNull { (name, value) -> value?.let { name to it } }.toMap()

    // Cookie header value made of the session cookies used for metering
    suspend fun getMeterNytCookies(): String {
        val nytCookies = (subAuth as CompositeSubauthClient).fetchCookies()
        val nytA = nytCookies["nyt-a"]
        val nytS = nytCookies["NYT-S"]
        return "nyt-a=$nytA; NYT-S=$nytS"
    }

    /**
     * Enum declaration order decides the result: the first type whose scopes are all present wins.
     * If the scopes cover two types, the earlier one is returned; if they cover none, the result
     * is null.
     */
    override fun getSubscriberType(): CookingSubAuthClient.SubscriberType? {
        val scopes = (subAuth as CompositeSubauthClient).scopes
        return CookingSubAuthClient.SubscriberType.values().firstOrNull {
            scopes.containsAll(it.scopes())
        }
    }

    override fun isCkgSubscriber(): Boolean {
        return (subAuth as CompositeSubauthClient).scopes.contains("CKG")
    }

    suspend fun localCookingAppUser(): CookingAppUser {
        val subscriptionInfo = (subAuth as CompositeSubauthClient).isSubscribed()
            .takeIf { it }?.let { SubscriptionInfo(true) }
        return CookingAppUser.create(subscriptionInfo, localRegiInfo())
    }

    /**
     * Yields null unless both the client id and the fetched regi token are present; unlike the
     * initial state, the token here comes from a suspending fetch.
     */
    suspend fun localRegiInfo(): RegiInfo? {
        val userClient = subAuth as CompositeSubauthClient
        return userClient.clientId?.let { clientId ->
            userClient.fetchRegiToken()?.let { regiToken ->
                RegiInfo(clientId, regiToken)
            }
        }
    }

    /**
     * Starts registration and reports whether the resulting purchase context has the entitlement.
     * isSilentLogin is fixed to false, so user data is registered on the IO dispatcher whenever
     * that entitlement exists and the facade reports the user as logged in.
     */
    suspend fun login(context: Context): Boolean {
        val isSilentLogin = false
        val purchaseContext = subAuth.startRegistration(context, isSilentLogin)
        val loggedIn = (subAuth as CompositeSubauthClient).hasEntitlement(purchaseContext)
        if (loggedIn && !isSilentLogin && (subAuth as CompositeSubauthClient).isLoggedIn()) {
            withContext(Dispatchers.IO) {
                subAuth.registerUserIosData(context)
            }
        }
        return loggedIn
    }

    fun logout() {
        // Returns before the facade's logout completes; within this class, userState changes only
        // through the observation started in init or a subscription refresh.
        scope.launch(dispatcher) {
            subAuth.logout()
        }
        scope.launch(Dispatchers.Main) {
        }
    }

    /**
     * Suspends on awaitAccess before checking isMetered. A metered session gets a user rebuilt
     * from local data; any other session gets the anonymous user.
     */
    override suspend fun refreshSessionInfo(): CookingAppUser {
        (subAuth as CompositeSubauthClient).awaitAccess()
        return if ((subAuth as CompositeSubauthClient).isMetered()) {
            localCookingAppUser()
        } else {
            CookingAppAnonymousUser
        }
    }

    /**
     * Does nothing for non-metered sessions. Otherwise it works in scope on the dispatcher,
     * requesting the authorization token before rebuilding the user, so the new user reads local
     * data after that call.
     */
    fun refreshSubscriptionInfo() {
        if ((subAuth as CompositeSubauthClient).isMetered()) {
            scope.launch(dispatcher) {
                subAuth.getAuthorizationToken(true)
                userState.value = localCookingAppUser()
            }
        }
    }
}
