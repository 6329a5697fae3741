/*
 * On a forced login, reads the purchase link status and, when it is pending or unlinked, links the
 * purchase by its transaction id. Every other case returns None with no link attempt.
 */
package com.peltador.android.subauth.purchase

import com.peltador.android.subauth.common.providers.LinkResult
import unnamed.LinkStatus
import unnamed.SubauthLoginLinkingAPI
import unnamed.SubauthPurchase

class SubauthLoginLinkingAPIImpl(private val subauthPurchase: SubauthPurchase) :
    SubauthLoginLinkingAPI {

    override suspend fun attemptLinkingOnForceLogin(isForceLogin: Boolean): LinkResult {
        if (!isForceLogin) {
            return LinkResult.None
        }
        val (linkStatus, transactionId) = subauthPurchase.fetchLinkStatus()
        return when (linkStatus) {
            is LinkStatus.Pending,
            LinkStatus.Unlinked -> {
                val result = subauthPurchase.linkPurchase(transactionId)
                // Only a Linked status from linkPurchase counts as Success; any other returned
                // status becomes Failure.
                if(result is LinkStatus.Linked) LinkResult.Success else LinkResult.Failure
            }

            LinkStatus.Linked -> LinkResult.None
            LinkStatus.Error -> LinkResult.None
            null -> LinkResult.None
        }
    }
}
