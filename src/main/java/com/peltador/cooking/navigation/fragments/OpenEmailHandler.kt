/*
 * Opens a support email from the franchise fragment. It is a function object that builds a helper
 * from the fragment's activity, then, in a coroutine tied to the fragment's lifecycle, fetches the
 * messaging token and sends the email with it.
 */
package com.peltador.cooking.navigation.fragments

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.RumSessionState
import unnamed.SupportEmailHelper
import unnamed.UrlSource

class OpenEmailHandler(val receiver: FranchiseLandingFragment) : () -> Unit {
    override fun invoke() {
        // Reading the injected properties fails while injection has not run yet.
        val supportEmailHelper = receiver.supportEmailHelperFactory.let {
            SupportEmailHelper(receiver.requireActivity())
        }
        // The token is fetched inside this coroutine, which lifecycleScope cancels when the
        // fragment is destroyed.
        receiver.lifecycleScope.launch {
            val client = receiver.subAuthClient
            val source = UrlSource.DEFAULT
            val token = receiver.fcmTokenStringProvider.fetchToken()
            // The URL source and the RUM session state are fixed defaults, and the last argument
            // is always null.
            supportEmailHelper.sendEmail(
                client, source, token, receiver.rumSessionIdProvider.let { RumSessionState.DEFAULT }, null)
        }
    }
}
