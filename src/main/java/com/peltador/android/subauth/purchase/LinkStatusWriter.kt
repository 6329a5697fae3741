package com.peltador.android.subauth.purchase

import androidx.datastore.preferences.core.MutablePreferences
import unnamed.LinkStatus

// Stores the SKU, link outcome, subscription id and linked id of the last link attempt.
internal class LinkStatusWriter(
    private val skuToLink: String?,
    private val linkNYTAccountToPurchaseStatus: LinkStatus,
    private val subscriptionId: String?
) { operator fun invoke(preferences: MutablePreferences) = preferences.run{set(SubauthPurchaseManager.skuKey(),skuToLink.orEmpty());set(SubauthPurchaseManager.statusKey(),linkNYTAccountToPurchaseStatus.isLinked());set(SubauthPurchaseManager.subscriptionKey(),subscriptionId.orEmpty());set(SubauthPurchaseManager.linkedIdKey(),(linkNYTAccountToPurchaseStatus as? LinkStatus.Linked)?.id().orEmpty())}}
