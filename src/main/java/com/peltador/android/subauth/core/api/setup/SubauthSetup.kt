package com.peltador.android.subauth.core.api.setup

import com.peltador.android.subauth.core.nytuser.NytUser
import com.peltador.android.subauth.core.purchase.PurchaseEventSource
import unnamed.SubauthSessionStore

/**
 * The subauth library as the app set it up: the session, its user and its purchase pipeline.
 */
class SubauthSetup(val subAuth: SubauthSessionStore, private val purchaseEventSource: PurchaseEventSource) {
    fun getNytUser(): NytUser = NytUser(subAuth)

    fun purchaseEventSource(): PurchaseEventSource = purchaseEventSource
}
