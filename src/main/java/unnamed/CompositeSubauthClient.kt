package unnamed

import android.content.Context

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.auth.models.RegiInterface

// Composite wrapper implementing all subauth interfaces by forwarding to the matching delegate
internal class CompositeSubauthClient(
    val firstDelegate: SessionStore2,
    val secondDelegate: SubauthLoginFlow,
    val thirdDelegate: EntitlementClient,
    val fourthDelegate: SubscriptionClient
) : SubAuthFacade,
    SessionStore2,
    SubauthLoginFlow,
    EntitlementClient,
    SubscriptionClient
{

    // Authentication, registration, login and subscription checks all answer from firstDelegate.
    override fun isAuthenticated(): Boolean = firstDelegate.isAuthenticated()

    // Each read goes to thirdDelegate, so URL, tokens, client id, registry and config are never
    // cached here.
    override val currentUrl: String
        get() = thirdDelegate.currentUrl

    override fun hasEntitlement(unnamedContext: PurchaseContext): Boolean =
        thirdDelegate.hasEntitlement(unnamedContext)

    override fun isRegistered(): Boolean = firstDelegate.isRegistered()

    // Auth, subscription and user state come from the login flow, not the session store.
    override val authState: Collectable
        get() = secondDelegate.authState

    override val subscriptionState: Collectable
        get() = secondDelegate.subscriptionState

    override val userState: PreferenceStore
        get() = secondDelegate.userState

    // The login always runs through the cooking registration interface
    override suspend fun loginWithCredentials(
        activity: androidx.fragment.app.e,
        email: String,
        password: String,
        regiInterface: RegiInterface?,
    ) =
        secondDelegate.loginWithCredentials(
            activity,
            email,
            password,
            RegiInterface.RegiCooking,
        )

    override suspend fun launchRegiLogin(activity: androidx.fragment.app.e) =
        secondDelegate.launchRegiLogin(activity)

    override suspend fun showRegiPaywall(activity: androidx.fragment.app.e) =
        secondDelegate.showRegiPaywall(activity)

    // Only the context and token are forwarded; the source is always "after login"
    override suspend fun startPurchaseLink(
        activity: Context,
        token: String,
        regiInterface: RegiInterface?,
        extra: String?,
        source: PurchaseLinkSource,
    ) =
        secondDelegate.startPurchaseLink(
            activity,
            token,
            null,
            null,
            PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN,
        )

    override suspend fun linkPurchases(
        items: Iterable<*>,
        count: Int,
    ) =
        secondDelegate.linkPurchases(items, 1)

    override suspend fun refreshEntitlements() =
        secondDelegate.refreshEntitlements()

    // The braces make this return Unit whatever fetchSubscriptions returns.
    override suspend fun fetchSubscriptions() {
        secondDelegate.fetchSubscriptions()
    }

    override fun isLoggedIn(): Boolean = firstDelegate.isLoggedIn()

    override val regiToken: String
        get() = thirdDelegate.regiToken

    override val clientId: String
        get() = thirdDelegate.clientId

    // Clearing is forwarded to secondDelegate only; the other three delegates are not called.
    override fun clear() = secondDelegate.clear()

    // Entitlement, subscription, change and state streams come from fourthDelegate; status, user
    // and session streams come from thirdDelegate.
    override fun observeEntitlements(): Collectable =
        fourthDelegate.observeEntitlements()

    override fun observeStatus(): Collectable =
        thirdDelegate.observeStatus()

    override val sessionToken: String
        get() = thirdDelegate.sessionToken

    override suspend fun verifyAccount() =
        thirdDelegate.verifyAccount()

    override suspend fun loadSubscription() =
        thirdDelegate.loadSubscription()

    override fun observeSubscription(): Collectable =
        fourthDelegate.observeSubscription()

    // All four arguments pass through unchanged, unlike the login and purchase-link calls.
    override suspend fun startRegistration(
        activity: Context,
        isSignUp: Boolean,
        regiInterface: RegiInterface,
        extra: String,
    ) =
        thirdDelegate.startRegistration(
            activity,
            isSignUp,
            regiInterface,
            extra,
        )

    override suspend fun fetchLatest() =
        thirdDelegate.fetchLatest()

    override suspend fun resolveCurrent(token: String) =
        thirdDelegate.resolveCurrent(token)

    override val registry: RegistryHandle
        get() = thirdDelegate.registry

    override fun observeUser(): Collectable =
        thirdDelegate.observeUser()

    override fun observeChanges(): Collectable =
        fourthDelegate.observeChanges()

    // Scopes and awaitAccess go to firstDelegate, not the entitlement client.
    override val scopes: Set<String>
        get() = firstDelegate.scopes

    override suspend fun awaitAccess() =
        firstDelegate.awaitAccess()

    override fun observeState(): Collectable =
        fourthDelegate.observeState()

    override fun isMetered(): Boolean =
        thirdDelegate.isMetered()

    override fun isSubscribed(): Boolean =
        firstDelegate.isSubscribed()

    override val config: ConfigState
        get() = thirdDelegate.config

    override fun observeSession(): Collectable =
        thirdDelegate.observeSession()

    override suspend fun fetchByToken(token: String) =
        thirdDelegate.fetchByToken(token)
}
