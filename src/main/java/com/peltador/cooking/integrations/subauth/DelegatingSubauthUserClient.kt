/*
 * Combines four collaborators into one SubauthClient through Kotlin interface delegation. Every
 * member not overridden here is forwarded unchanged to authState, purchaseFlow, userClient or
 * eventStreams. Only three purchase calls are overridden, and each still goes to purchaseFlow but
 * with some caller arguments replaced by fixed values.
 */
package com.peltador.cooking.integrations.subauth

import android.content.Context
import androidx.fragment.app.d
import com.peltador.android.subauth.core.api.listeners.PurchaseLinkSource
import com.peltador.android.subauth.core.auth.models.RegiInterface
import unnamed.AuthSessionApi
import unnamed.AuthState
import unnamed.EventStreams
import unnamed.PurchaseFlow
import unnamed.SubauthClient

/**
 * The constructor arguments are kept as properties, which lets the overrides below call
 * purchaseFlow directly rather than through the delegated members.
 */
class DelegatingSubauthUserClient(val authState: AuthState, val purchaseFlow: PurchaseFlow, val userClient: AuthSessionApi, val eventStreams: EventStreams) :
        SubauthClient,
        AuthState by authState,
        PurchaseFlow by purchaseFlow,
        AuthSessionApi by userClient,
        EventStreams by eventStreams {

    // Purchases are always linked as after login, without regi interface or referrer
    override suspend fun linkPurchase(
            context: Context,
            sku: String,
            regiInterface: RegiInterface?,
            referrer: String?,
            source: PurchaseLinkSource
    ) = purchaseFlow.linkPurchase(context, sku, null, null, PurchaseLinkSource.LINK_PURCHASE_AFTER_LOGIN)

    // Always launched with the Cooking regi interface
    override suspend fun launchPurchase(activity: d, sku: String, referrer: String, regiInterface: RegiInterface) =
            purchaseFlow.launchPurchase(activity, sku, referrer, RegiInterface.RegiCooking)

    /**
     * The count argument is ignored, so purchaseFlow always receives 1.
     */
    override suspend fun fetchProducts(skus: Iterable<String>, count: Int) =
            purchaseFlow.fetchProducts(skus, 1)
}
