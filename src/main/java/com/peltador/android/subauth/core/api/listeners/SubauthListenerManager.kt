/*
 * Fans each SubauthListener callback out to every listener in a shared set. It also implements
 * SubauthListener itself, so it can stand wherever one listener is expected. Every override wraps
 * its arguments in a lambda that has a SubauthListener receiver and hands it to launchListener.
 * launchListener launches one coroutine on the scope built from DispatcherProvider.dispatcher, and
 * that coroutine walks the set and calls the same method on each member. Delivery is therefore
 * asynchronous: the override returns before any listener runs, and no result comes back to the
 * caller. Listeners join by being added to the public set directly.
 */
package com.peltador.android.subauth.core.api.listeners

import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.android.subauth.core.auth.models.LoginMethod
import com.peltador.android.subauth.core.auth.network.response.LoginResponse
import com.peltador.android.subauth.core.database.userdata.UserData
import com.peltador.android.subauth.core.database.userdata.regi.RegiData
import com.peltador.android.subauth.core.nytuser.NYTUserImpl
import com.peltador.android.subauth.core.purr.directive.GPPInfo
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.TCFInfo

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.DispatcherProvider
import unnamed.EntitlementInfo
import unnamed.GraphQLError
import unnamed.ProductCatalog
import unnamed.PurchaseOffer
import unnamed.SubauthListener

class SubauthListenerManager : SubauthListener {
    /**
     * CoroutineScope adds a Job to this dispatcher context, so every delivery coroutine is a child
     * of that one job. Whether two events raised back to back reach listeners in call order
     * depends on how this dispatcher schedules them.
     */
    val scope = CoroutineScope(DispatcherProvider.dispatcher)
    /**
     * mutableSetOf keeps insertion order, which is the order listeners are called in. Adding a
     * listener that is already present leaves a single entry, so it still gets each event only
     * once.
     */
    val listeners = mutableSetOf<SubauthListener>()

    // Runs the given call on every registered listener inside the manager's scope.
    private fun launchListener(block: SubauthListener.() -> Unit) {
        // The set is read when the coroutine runs, not when the event is raised. A listener added
        // in between therefore also receives that event.
        scope.launch {
            // Listeners are called one after another in set order within a single coroutine. If
            // one throws, the exception is dropped and the rest of the set still gets this event.
            listeners.forEach {
                try {
                    // Runs the caller's lambda with this listener as its receiver, so the call
                    // inside the lambda lands on the listener.
                    it.block()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Inside the lambda the innermost receiver is the listener, so onNoArg here calls the
     * listener's method rather than recursing into the manager's own override.
     */
    override fun onNoArg() = launchListener { onNoArg() }

    override fun onEventDispatch(feature: ProductCatalog.Product, eventName: String?, isEnabled: Boolean) = launchListener{onEventDispatch(feature,eventName,isEnabled)}

    override fun onStateChange(
        stateChangeType: NYTUser.StateChangeType?,
        oldUser: NYTUserImpl?
    ) = launchListener { onStateChange(stateChangeType, oldUser) }

    /**
     * Null users are passed on as they came. The manager filters nothing, so each listener must
     * accept null for every nullable parameter.
     */
    override fun onNYTUserUpdate(nytUser: NYTUserImpl?, source: NYTUserUpdateSource) =
        launchListener { onNYTUserUpdate(nytUser, source) }

    override fun onPrivacy(privacyConfig: PrivacyConfiguration?) =
        launchListener { onPrivacy(privacyConfig) }

    override fun onGpp(gppInfo: GPPInfo?) = launchListener { onGpp(gppInfo) }

    override fun onTcf(tcfInfo: TCFInfo?) = launchListener { onTcf(tcfInfo) }

    override fun onRegi(data: RegiData?) = launchListener { onRegi(data) }

    override fun onUserData(data: UserData?) = launchListener { onUserData(data) }

    override fun onGraphQLError(queryTitle: String?, error: GraphQLError?, exception: Exception?) =
        launchListener { onGraphQLError(queryTitle, error, exception) }

    override fun onLogin(
        credentialId: String?,
        loginMethod: LoginMethod?,
        loginResponse: LoginResponse?
    ) = launchListener { onLogin(credentialId, loginMethod, loginResponse) }

    override fun onLoginResponse(response: LoginResponse, loginMethod: LoginMethod) =
        launchListener { onLoginResponse(response, loginMethod) }

    override fun onCredentials(email: String, ids: Set<String>) =
        launchListener { onCredentials(email, ids) }

    override fun onLoginMethod(method: LoginMethod?) = launchListener { onLoginMethod(method) }

    override fun onLogout(logoutSource: LogoutSource) = launchListener { onLogout(logoutSource) }

    /**
     * The lambda captures these arguments when the event is raised, so every listener gets the
     * same values even though it runs later.
     */
    override fun onPurchaseLink(
        receipt: String,
        rwToken: String?,
        source: PurchaseLinkSource
    ) = launchListener {
        onPurchaseLink(
            receipt,
            rwToken,
            source
        )
    }

    override fun onPurchaseLinkProduct(
        rwToken: String,
        receipt: String?,
        source: PurchaseLinkSource,
        product: ProductCatalog.Product?
    ) = launchListener {
        onPurchaseLinkProduct(
            rwToken,
            receipt,
            source,
            product
        )
    }

    override fun onPurchaseLinkCategory(
        rwToken: String,
        receipt: String?,
        source: PurchaseLinkSource,
    ) = launchListener {
        onPurchaseLinkCategory(
            rwToken,
            receipt,
            source,
        )
    }

    override fun onPurchaseLinkTriple(
        rwToken: String,
        receipt: String?,
        source: PurchaseLinkSource,
        eid: String?
    ) = launchListener {
        onPurchaseLinkTriple(
            rwToken,
            receipt,
            source,
            eid
        )
    }

    override fun onPurchaseLinkToken(
        purchaseOffer: String,
        token: String?,
        source: PurchaseLinkSource,
        error: String?
    ) = launchListener {
        onPurchaseLinkToken(
            purchaseOffer,
            token,
            source,
            error
        )
    }

    override fun onPurchaseLinkCategoryToken(
        token: String,
        category: String,
        source: PurchaseLinkSource,
        eid: String?
    ) = launchListener {
        onPurchaseLinkCategoryToken(
            token,
            category,
            source,
            eid
        )
    }

    /**
     * A reset is queued like any other event and does not clear the listener set.
     */
    override fun onReset() = launchListener { onReset() }

    override fun onStringBool(oktaMessage: String, eid: String?, b: Boolean) =
        launchListener { onStringBool(oktaMessage, eid, b) }

    override fun onString2(oktaMessage: String?) = launchListener { onString2(oktaMessage) }

    override fun onStringTag(status: String?) = launchListener { onStringTag(status) }

    override fun onReset2() = launchListener { onReset2() }

    override fun onBoolean(p: Boolean?) = launchListener { onBoolean(p) }

    override fun onBoolean2(p: Boolean?) = launchListener { onBoolean2(p) }

    override fun onTriple(
        originalEid: String?,
        targetEid: String?,
        rwToken: String?
    ) = launchListener {
        onTriple(originalEid, targetEid, rwToken)
    }

    override fun onEntitlements(entitlementInfo: EntitlementInfo) =
        launchListener { onEntitlements(entitlementInfo) }

    override fun onBooleanString(eid: String?, delete: Boolean?) =
        launchListener { onBooleanString(eid, delete) }

    override fun onDispatch() = launchListener { onDispatch() }

    override fun onCaseFunction() = launchListener { onCaseFunction() }

    override fun onSwitch() = launchListener { onSwitch() }

    override fun onMultiCase() = launchListener { onMultiCase() }

    override fun onTagged(token: String?, token2: String?) = launchListener { onTagged(token, token2) }

    override fun onCount(token: String?) = launchListener { onCount(token) }

    override fun onSwitch2() = launchListener { onSwitch2() }

    override fun onMulti() = launchListener { onMulti() }

    override fun onValue(token: String?) = launchListener { onValue(token) }

    /**
     * The same Date instance goes to all listeners, so if one listener mutates it, listeners
     * called after it see the changed time.
     */
    override fun onDate(token: Date) = launchListener { onDate(token) }

    /**
     * Likewise, one Set reference is shared by every listener in turn.
     */
    override fun onSet(token: Set<String>) = launchListener { onSet(token) }

    override fun onString(token: String?) = launchListener { onString(token) }

    /**
     * All five arguments, including the non-null offer, are forwarded in the same order.
     */
    override fun onOffer(
        token: String?,
        token2: String?,
        receipt: String?,
        offer: PurchaseOffer,
        source: PurchaseLinkSource
    ) = launchListener {
        onOffer(
            token,
            token2,
            receipt,
            offer,
            source
        )
    }

    override fun onStringId(token: String?) = launchListener { onStringId(token) }
}
