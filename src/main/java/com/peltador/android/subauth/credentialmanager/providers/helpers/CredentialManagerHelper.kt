/*
 * Runs Credential Manager get and create calls and turns their outcomes and known exceptions into
 * result values instead of throwing. getCredential goes through GoogleSdkWrapper and converts the
 * credential with toCredentialResult. saveCredential reuses the wrapper's stored manager, or
 * creates one and stores it. Cancellation and a missing credential map to distinct constants, and
 * other known failures become error results with short messages.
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
import androidx.fragment.app.e
import com.peltador.android.subauth.credentialmanager.providers.wrappers.GoogleSdkWrapper
import unnamed.CreateCredentialResults
import unnamed.CreateErrorResult
import unnamed.CreateRequestHolder
import unnamed.CredentialManagerFactory
import unnamed.GetCredentialResults
import unnamed.GetErrorResult
import unnamed.Logger
import unnamed.PasswordCredentialResponse
import unnamed.toCredentialResult

class CredentialManagerHelper {
    private val credentialManager = GoogleSdkWrapper()

    suspend fun getCredential(activity: e, callback: (Any?) -> Any?): Any {
        return try {
            val response = credentialManager.getCredential(activity, callback)
            // Only GetCredentialException subtypes are caught below, so any other exception from
            // the wrapper or from the conversion reaches the caller.
            response.getCredential().toCredentialResult()
        } catch (e: GetCredentialException) {
            Logger.tag("SUBAUTH")
            // Every get failure is logged before it is mapped, including a user cancelling the
            // request.
            Logger.error(
                e,
                "CredentialManager getCredential failed: type=%s, class=%s, message=%s",
                e.type,
                e::class.java.simpleName,
                e.message
            )

            // Cancellation and a missing credential become constants that callers can tell apart
            // from errors. Custom exceptions keep their own message when it is non-null, so a null
            // message yields "Custom exception".
            when (e) {
                is GetCredentialCancellationException -> {
                    GetCredentialResults.CANCELLED
                }
                is NoCredentialException -> {
                    GetCredentialResults.NO_CREDENTIAL
                }
                is GetCredentialUnsupportedException -> {
                    GetErrorResult("Unsupported exception")
                }
                is GetCredentialInterruptedException -> {
                    GetErrorResult("Interrupted")
                }
                is GetCredentialCustomException -> {
                    GetErrorResult(e.message ?: "Custom exception")
                }
                else -> {
                    GetErrorResult("Unknown error")
                }
            }
        }
    }

    suspend fun saveCredential(activity: Activity, username: String, password: String): Any {
        return try {
            // The manager is created on the first save that finds none and is written back to the
            // wrapper, so later saves reuse the same instance.
            val manager = credentialManager.credentialManager ?: CredentialManagerFactory.create(activity).also {
                credentialManager.credentialManager = it
            }

            val createRequestHolder = CreateRequestHolder(username, password)

            val response = manager.createCredential(activity, createRequestHolder)
            
            // Only a PasswordCredentialResponse counts as saved, and any other response type is
            // reported as an error even though the create call returned normally.
            when (response) {
                is PasswordCredentialResponse -> {
                    CreateCredentialResults.SAVED
                }
                else -> {
                    CreateErrorResult("Unsupported credential type")
                }
            }
        } catch (e: CreateCredentialException) {
            // Unlike get failures, create failures are not logged. Cancellation maps to a
            // constant, and every other subtype maps to an error result with a fixed message.
            when (e) {
                is CreateCredentialCancellationException -> CreateCredentialResults.CANCELLED
                is CreateCredentialCustomException -> CreateErrorResult(e.message ?: "Custom exception")
                is CreateCredentialInterruptedException -> CreateErrorResult("Interrupted")
                is CreateCredentialUnsupportedException -> CreateErrorResult("Unsupported exception")
                is CreateCredentialNoCreateOptionException -> CreateErrorResult("No create option")
                else -> CreateErrorResult("Unknown error")
            }
        }
    }
}
