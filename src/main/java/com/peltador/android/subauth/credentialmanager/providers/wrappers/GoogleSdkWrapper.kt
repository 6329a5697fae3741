/*
 * Asks the platform credential client for a sign-in credential offering both a Google ID option
 * and a passkey option. The client is created from the activity on first use and cached in the
 * public field. The Google option's nonce comes from a caller-supplied suspend fetch that runs
 * while the request is built.
 */
package com.peltador.android.subauth.credentialmanager.providers.wrappers

import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.credentialmanager.models.LireSSOResponse
import unnamed.CredentialClient
import unnamed.CredentialClientFactory
import unnamed.GetCredentialPendingRequest
import unnamed.GoogleIdOptionBuilder
import unnamed.ListUtils
import unnamed.PasskeyOption

class GoogleSdkWrapper {
    @JvmField
    var credentialManager: CredentialClient? = null
    suspend fun getCredential(
        activity: FragmentActivity,
        getCredentialRequest: suspend () -> LireSSOResponse,
    ): Any {
        // The factory runs only while the field is null, so later calls reuse the first client
        // even when given a different activity.
        val credManager =
            credentialManager
                ?: CredentialClientFactory
                    .create(activity)
                    .also { this.credentialManager = it }
        return credManager.requestCredential(
            activity,
            this.getCredentialRequest(getCredentialRequest),
        )
    }

    suspend fun getCredentialRequest(getCredentialRequest: suspend () -> LireSSOResponse): GetCredentialPendingRequest {
        val passKeyOption = PasskeyOption()
        // The fetch runs on every request build, and any exception it throws reaches the caller of
        // getCredential.
        val lireResponse = getCredentialRequest()
        val lireNonce =
            lireResponse
                .data
                .google
                .nonce
        val googleOption =
            GoogleIdOptionBuilder()
                .setNonce(lireNonce)
                .build()

        // The Google option is listed before the passkey option.
        return GetCredentialPendingRequest(
            requestOptions = ListUtils.listOf(googleOption, passKeyOption),
        )
    }
}
