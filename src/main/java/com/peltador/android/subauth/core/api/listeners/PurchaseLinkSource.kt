package com.peltador.android.subauth.core.api.listeners

/** Why a store purchase is being linked to the account: right after the purchase, after a log-in, or on a return to the app. */
enum class PurchaseLinkSource {
    ORIG_PURCHASE_LINK,
    LINK_PURCHASE_AFTER_LOGIN,
    RE_LINK_ON_APP_OPEN,
}
