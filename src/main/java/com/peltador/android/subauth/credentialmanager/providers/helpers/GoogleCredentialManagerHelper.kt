/*
 * Signs a user in and saves a password through the Android Credential Manager, turning every
 * Credential Manager exception into a result value instead of letting it escape. Login hands the
 * caller's Google ID option setup to the wrapper, converts the returned credential to an
 * AuthResult, and logs then maps any GetCredentialException. Saving reuses the wrapper's cached
 * credential manager, or creates and stores one, before asking it to create a password credential.
 * The wrapper is the only state the two suspend methods share.
 */
package com.peltador.android.subauth.credentialmanager.providers.helpers

import android.app.Activity
import androidx.credentials.exceptions.CreateCredentialCancellationException
import androidx.credentials.exceptions.CreateCredentialCustomException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialInterruptedException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialCustomException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialInterruptedException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.peltador.android.subauth.credentialmanager.providers.wrappers.GoogleSdkWrapper
import unnamed.AuthResult
import unnamed.CredentialManagerFactory
import unnamed.Logger
import unnamed.PasswordCreationRequest
import unnamed.PasswordCredentialBundle
import unnamed.SaveResult
import unnamed.toCredentialResult

internal class GoogleCredentialManagerHelper {

    /**
     * One wrapper per helper, so a credential manager cached during a save is reused for the rest
     * of this helper's life.
     */
    private val credentialManagerWrapper: GoogleSdkWrapper = GoogleSdkWrapper()

    /**
     * The request lambda is passed to the wrapper unchanged, so the caller decides how the
     * GetGoogleIdOption builder is configured.
     */
    suspend fun credentialManagerLogin(
        activity: FragmentActivity,
        request: (GetGoogleIdOption.Builder) -> Unit,
    ): AuthResult =
        try {
            credentialManagerWrapper.getCredential(activity, request)
                .credential.toCredentialResult()
        } catch (e: GetCredentialException) {
            Logger.tag("SUBAUTH")
            Logger
                .error(
                    e,
                    "CredentialManager getCredential failed: type=%s, class=%s, message=%s",
                    e.type,
                    e::class.java.simpleName,
                    e.message,
                )
            // A user cancel becomes Idle and a missing credential becomes Dismissed rather than
            // errors. Any other GetCredentialException subtype falls through to a generic "Unknown
            // error".
            when (e) {
                is GetCredentialCancellationException -> AuthResult.Idle
                is GetCredentialCustomException -> AuthResult.Error(e.message ?: "Custom exception")
                is GetCredentialInterruptedException -> AuthResult.Error("Interrupted")
                is GetCredentialUnsupportedException -> AuthResult.Error("Unsupported exception")
                is NoCredentialException -> AuthResult.Dismissed
                else -> AuthResult.Error("Unknown error")
            }
        }

    suspend fun credentialManagerSave(
        activity: Activity,
        username: String,
        password: String,
    ): SaveResult =
        try {
            // The credential manager is created lazily and cached on the wrapper
            val credentialManager = credentialManagerWrapper.credentialManager
                ?: CredentialManagerFactory.create(activity)
                    .also { credentialManagerWrapper.credentialManager = it }
            val response = credentialManager.createCredential(
                context = activity,
                request = PasswordCreationRequest(username, password),
            )
            // Only a PasswordCredentialBundle response counts as saved. Any other response type is
            // reported as an error even though no exception was thrown.
            if (response is PasswordCredentialBundle) {
                SaveResult.Saved
            } else {
                SaveResult.Error("Unsupported credential type")
            }
        } catch (e: CreateCredentialException) {
            // A user cancel maps to Cancelled, not an error. A custom exception keeps its own
            // message and falls back to "Custom exception" when that message is null.
            when (e) {
                is CreateCredentialCancellationException -> SaveResult.Cancelled
                is CreateCredentialCustomException -> SaveResult.Error(e.message ?: "Custom exception")
                is CreateCredentialInterruptedException -> SaveResult.Error("Interrupted")
                is CreateCredentialUnsupportedException -> SaveResult.Error("Unsupported exception")
                is CreateCredentialNoCreateOptionException -> SaveResult.Error("No create option")
                else -> SaveResult.Error("Unknown error")
            }
        }
}
