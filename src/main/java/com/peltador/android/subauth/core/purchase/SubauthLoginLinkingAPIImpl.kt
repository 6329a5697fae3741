/*
 * Chooses how a pending purchase should be linked and performs the link, reading the link status
 * and Google ID token from a PurchaseEventSource and mapping outcomes to LinkingMethod and
 * LinkResult. needsLinking picks the path, while attemptLinkingOnForceLogin and silentLinking each
 * re-read the state before calling linkPurchase.
 */
package com.peltador.android.subauth.core.purchase

import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.api.providers.LinkResult
import com.peltador.android.subauth.core.api.providers.LinkingMethod
import com.peltador.android.subauth.core.purchase.LinkStatus.Conflict
import com.peltador.android.subauth.core.purchase.LinkStatus.Error
import com.peltador.android.subauth.core.purchase.LinkStatus.NotFound
import com.peltador.android.subauth.core.purchase.LinkStatus.OnLinked
import com.peltador.android.subauth.core.purchase.LinkStatus.Timeout
import com.peltador.android.subauth.core.purchase.LinkStatus.Unlinked
import unnamed.RuntimeLogger

class SubauthLoginLinkingAPIImpl(
    internal val api: PurchaseEventSource,
) {
    /**
     * For example, Timeout with a token gives SilentLinking when logged in and ForceLogin when
     * not, and Unlinked with a token always gives ForceLogin. Any state without a token, or
     * OnLinked, Conflict or NotFound, gives None.
     */
    suspend fun needsLinking(isLoggedIn: Boolean): LinkingMethod {
        val (status, googleIdToken) = api.currentLinkState()
        return if ((status is Timeout || status is Error || status == null) && googleIdToken != null) {
            if (isLoggedIn) {
                LinkingMethod.SilentLinking
            } else {
                LinkingMethod.ForceLogin
            }
        } else if (status is Unlinked && googleIdToken != null) {
            LinkingMethod.ForceLogin
        } else {
            LinkingMethod.None
        }
    }

    /**
     * Returns None without reading state when canRetry is false. A link is attempted only for
     * Timeout, Error, Unlinked or a missing status, and any non-OnLinked result counts as Failure.
     */
    suspend fun attemptLinkingOnForceLogin(canRetry: Boolean): LinkResult {
        return if (!canRetry) {
            LinkResult.None
        } else {
            val (currentState, googleIdToken) = api.currentLinkState()
            when (currentState) {
                is Timeout, is Error, Unlinked, null -> {
                    with(RuntimeLogger.tree) {
                        tag("SUBAUTH")
                        log("Re-attempting linking ${googleIdToken} to regi after force login")
                    }
                    val result = api.linkPurchase(googleIdToken, PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN)
                    if (result is OnLinked) LinkResult.Success else LinkResult.Failure
                }

                OnLinked -> LinkResult.None
                Conflict,
                NotFound,
                -> LinkResult.None
            }
        }
    }

    /**
     * Links whatever the current status is; unlike the force-login path, a NotFound result maps to
     * None rather than Failure.
     */
    suspend fun silentLinking(source: PurchaseLinkSource): LinkResult {
        val (_, googleToken) = api.currentLinkState()
        return when (api.linkPurchase(googleToken, source)) {
            is OnLinked -> LinkResult.Success
            is NotFound -> LinkResult.None
            else -> LinkResult.Failure
        }
    }
}
