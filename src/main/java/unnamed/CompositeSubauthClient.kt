/*
 * Combines four delegates behind one object that implements SubAuthFacade and each delegate's
 * interface, so callers can hold one reference for session, login, entitlement and subscription
 * calls. Every member forwards straight to one delegate, and the class stores no state beyond the
 * four delegates. firstDelegate answers session checks, scopes and awaitAccess. secondDelegate
 * serves the auth, subscription and user state flows plus the purchase, login, SKU, refresh and
 * clear steps. thirdDelegate covers user data, tokens, cookies, registration, logout and several
 * observers, and fourthDelegate supplies the entitlement, subscription, change and state
 * observers. Three of the forwarding calls replace caller arguments with fixed values.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.auth.models.RegiInterface
import kotlinx.coroutines.flow.Flow

// Composite wrapper implementing all subauth interfaces by forwarding to the matching delegate
class CompositeSubauthClient(
    val firstDelegate: SessionAccess,
    val secondDelegate: SubauthLoginFlow,
    val thirdDelegate: EntitlementClient,
    val fourthDelegate: SubscriptionClient
) : SubAuthFacade,
    SessionAccess,
    SubauthLoginFlow,
    EntitlementClient,
    SubscriptionClient
{

    // isAuthenticated, isRegistered, isLoggedIn and isSubscribed all read firstDelegate, while
    // isMetered and hasEntitlement read thirdDelegate, so swapping one delegate changes that whole
    // group of answers.
    override fun isAuthenticated(): Boolean = firstDelegate.isAuthenticated()

    // Each read goes to thirdDelegate, so user name, tokens, client id, registry and config are never
    // cached here.
    override val userName: String?
        get() = thirdDelegate.userName

    // Goes to thirdDelegate rather than fourthDelegate, which supplies observeEntitlements, so the
    // one-off check and the entitlement flow can come from different sources.
    override fun hasEntitlement(unnamedContext: PurchaseContext): Boolean =
        thirdDelegate.hasEntitlement(unnamedContext)

    override fun isRegistered(): Boolean = firstDelegate.isRegistered()

    // These state flows are handed out exactly as the delegate returns them; nothing here maps or
    // combines them.
    override fun getAuthState(): Flow<*> = secondDelegate.getAuthState()

    override val subscriptionState: Flow<Any?>
        get() = secondDelegate.subscriptionState

    override val userState: Flow<Any?>
        get() = secondDelegate.userState

    // The purchase always runs through the cooking registration interface
    override suspend fun purchaseSku(
        activity: FragmentActivity,
        sku: String,
        campaignCode: String?,
        regiInterface: RegiInterface,
    ) =
        secondDelegate.purchaseSku(
            activity,
            sku,
            campaignCode,
            RegiInterface.RegiCooking,
        )

    override suspend fun launchRegiLogin(activity: FragmentActivity) =
        secondDelegate.launchRegiLogin(activity)

    override suspend fun checkForceLink(activity: FragmentActivity) =
        secondDelegate.checkForceLink(activity)

    // Only the context and token are forwarded, as a cooking log-in; the source is always "after login"
    override suspend fun linkNYTAccountToPurchase(
        activity: Context,
        token: String,
        regiInterface: RegiInterface,
        extra: String?,
        source: PurchaseLinkSource,
    ) =
        secondDelegate.linkNYTAccountToPurchase(
            activity,
            token,
            RegiInterface.RegiCooking,
            null,
            PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN,
        )

    // The delegate is always asked with a count of 1, whatever the caller passes; for example,
    // getSkuDetails(listOf("a", "b"), 5) forwards listOf("a", "b") and 1.
    override suspend fun getSkuDetails(
        items: Iterable<String>,
        count: Int,
    ) =
        secondDelegate.getSkuDetails(items, 1)

    override suspend fun refreshEntitlements() =
        secondDelegate.refreshEntitlements()

    override suspend fun isProductDetailsSupported() =
        secondDelegate.isProductDetailsSupported()

    override fun isLoggedIn(): Boolean = firstDelegate.isLoggedIn()

    override val regiToken: String?
        get() = thirdDelegate.regiToken

    override val clientId: String?
        get() = thirdDelegate.clientId

    // clear goes only to secondDelegate, so it does not trigger thirdDelegate's logout.
    override fun clear() = secondDelegate.clear()

    // The entitlement, subscription, change and state observers come from fourthDelegate, whereas
    // observeStatus, observeUser and observeForcedLogout come from thirdDelegate.
    override fun observeEntitlements(): Flow<Set<String>> =
        fourthDelegate.observeEntitlements()

    override fun observeStatus(): Flow<Boolean> =
        thirdDelegate.observeStatus()

    override val sessionToken: String?
        get() = thirdDelegate.sessionToken

    override suspend fun fetchCookies() =
        thirdDelegate.fetchCookies()

    override suspend fun logout() =
        thirdDelegate.logout()

    override fun observeSubscription(): Flow<Boolean> =
        fourthDelegate.observeSubscription()

    // Unlike purchaseSku and the account-link call, registration forwards the caller's
    // regiInterface and extra unchanged.
    override suspend fun startRegistration(
        activity: Context,
        isSignUp: Boolean,
        regiInterface: RegiInterface,
        extra: String?,
    ) =
        thirdDelegate.startRegistration(
            activity,
            isSignUp,
            regiInterface,
            extra,
        )

    override suspend fun fetchRegiToken() =
        thirdDelegate.fetchRegiToken()

    override suspend fun storeCookie(token: String) =
        thirdDelegate.storeCookie(token)

    override val registry: TargetingData?
        get() = thirdDelegate.registry

    override fun observeUser(): Flow<*> =
        thirdDelegate.observeUser()

    override fun observeChanges(): Flow<*> =
        fourthDelegate.observeChanges()

    // scopes is read again from firstDelegate on every access.
    override val scopes: Set<String>
        get() = firstDelegate.scopes

    override suspend fun awaitAccess() =
        firstDelegate.awaitAccess()

    override fun observeState(): Flow<TargetingData?> =
        fourthDelegate.observeState()

    override fun isMetered(): Boolean =
        thirdDelegate.isMetered()

    override fun isSubscribed(): Boolean =
        firstDelegate.isSubscribed()

    override val config: NYTUser
        get() = thirdDelegate.config

    override fun observeForcedLogout(): Flow<Unit> =
        thirdDelegate.observeForcedLogout()

    override suspend fun updatePurrCookie(token: String) =
        thirdDelegate.updatePurrCookie(token)

    override suspend fun registerUserIosData(context: Context) =
        thirdDelegate.registerUserIosData(context)

    // forceRefresh is passed through as given, and this class adds no caching of the token.
    override suspend fun getAuthorizationToken(forceRefresh: Boolean) =
        thirdDelegate.getAuthorizationToken(forceRefresh)
}
