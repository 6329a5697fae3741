/*
 * Mutable login response event: the type is required, while payloads, link provider and free-trial
 * entitlement start null or absent and may be set later.
 */
package com.peltador.android.ecomm.login.data.models

import com.google.common.base.Optional
import com.peltador.android.ecomm.ECommManager
import com.peltador.android.ecomm.data.response.NYTLoginOrRegisterResponse
import com.peltador.android.ecomm.data.response.freetrial.FreeTrialEntitlement
import com.peltador.android.ecomm.data.response.lire.DataResponse

open class ResponseEvent(var eventType: ECommManager.LoginResponse) {
    var response: NYTLoginOrRegisterResponse? = null
    var dataResponse: DataResponse? = null
    var linkProvider: Optional<String>
    var freeTrialEntitlement: FreeTrialEntitlement? = null

    init {
        linkProvider = Optional.absent()
    }

    /**
     * Wraps the value with Optional.of; resetting to absent requires assigning linkProvider
     * directly.
     */
    fun setLinkProvider(linkProviderValue: String) {
        this.linkProvider = Optional.of(linkProviderValue)
    }

}
