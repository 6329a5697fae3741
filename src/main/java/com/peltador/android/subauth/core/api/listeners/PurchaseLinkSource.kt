package com.peltador.android.subauth.core.api.listeners

/** Why a store purchase is being linked to the account: right after the purchase, or after a log-in. */
enum class PurchaseLinkSource {
    ORIG_PURCHASE_LINK,
    LINK_PURCHASE_AFTER_LOGIN,
}
