/*
 * Turns a failed public-key credential registration into a create-credential error and posts it to
 * the controller's executor as a callback runnable. The error type defaults to unknown.
 */
package unnamed

import android.os.CancellationSignal

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

import com.google.android.gms.common.api.ApiException

class CreatePublicKeyCredentialErrorCallback(
    private val controller: CredentialProviderCreatePublicKeyCredentialController,
    private val cancellationSignal: CancellationSignal
) : FailureListener {

    override fun onFailure(e: Exception) {
        var errorType = "CREATE_UNKNOWN"

        if (e is ApiException) {
            // Only an ApiException whose b() value is in InterruptedErrorCodes becomes
            // CREATE_INTERRUPTED; every other exception stays CREATE_UNKNOWN.
            if (CreateCredentialErrors.InterruptedErrorCodes.contains(e.b())) {
                errorType = "CREATE_INTERRUPTED"
            }
        }
        val errorMsg = "During create public key credential, fido registration failure: " + e.message
        val error = CreateCredentialErrors.createException(errorType, errorMsg)
        // When this check on the cancellation signal returns true, the error is built but never
        // delivered.
        if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
            return
        }
        controller.g.execute(
            CredentialCallbackRunnable(0, controller, error)
        )
    }
}
