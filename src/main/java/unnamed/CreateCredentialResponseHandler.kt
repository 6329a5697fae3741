/*
 * Turns a create-credential handle into an outcome for the caller. The handle can lead to
 * launching an intermediate activity with its pending intent, to delivering a parsed public key
 * registration response, or to an error. Every result or error is posted to an executor. Each post
 * is skipped when CredentialProviderPlayServicesImpl.a.a(cancellationSignal) returns true, and
 * that check runs just before posting.
 */
package unnamed

import android.content.Intent
import android.os.CancellationSignal

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import com.google.android.gms.identitycredentials.CreateCredentialHandle

import java.util.concurrent.Executor
import com.google.android.gms.identitycredentials.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.CreateCredentialUnknownException

/** A handler for parsing create credential responses received. */
class CreateCredentialResponseHandler constructor(
    private val cancellationSignal: CancellationSignal,
    private val controller: CreatePublicKeyCredentialController,
    private val executor: Executor,
    private val callback: ResultCallback<CreateCredentialResponse2, CreateCredentialException>
) : (CreateCredentialHandle) -> Unit {
    /**
     * Takes the create credential handle. A pending intent, if present, is launched through
     * [HiddenActivity]; a public key registration response, if present, is delivered to the
     * callback; otherwise an error is reported. Nothing is delivered once cancelled.
     *
     * @param createCredentialHandle the handle returned from the API
     */
    override fun invoke(createCredentialHandle: CreateCredentialHandle) {
        val context = controller.e
        val pendingIntent = createCredentialHandle.q()
        val publicKeyCredential = createCredentialHandle.i()
        // With neither a pending intent nor a credential there is nothing to act on, so an unknown
        // error is reported and handling stops.
        if (pendingIntent == null && publicKeyCredential == null) {
            if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                executor.execute { callback.onError(CreateCredentialUnknownException()) }
            }
            return
        }
        if (pendingIntent != null) {
            val intent = Intent(context, HiddenActivity::class.java)
            // The flow name and the pending intent go onto the intent as extras, so the launched
            // activity carries both.
            CreateCredentialErrors.putFlowExtra(
                controller.i, intent, "CREATE_PUBLIC_KEY_CREDENTIAL"
            )
            intent.putExtra(
                "EXTRA_FLOW_PENDING_INTENT", pendingIntent
            )
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                // A failed launch is reported through the controller's own executor and callback
                // (g and b), not the ones given to this handler.
                if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                    controller.g.execute {
                        controller.b.onError(CreateCredentialUnknownException())
                    }
                }
            }
        }
        // This runs even after an intent was launched, so a handle carrying both can also deliver
        // a response.
        if (publicKeyCredential != null) {
            val response = CreateCredentialResponse2.fromResponse(
                publicKeyCredential.q(), publicKeyCredential.i()
            )
            if (response is PublicKeyRegistrationResponse) {
                if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                    executor.execute { callback.onResult(response) }
                }
                // Handling ends here only when the parsed response is a
                // PublicKeyRegistrationResponse. Any other parsed type falls through to the check
                // below.
                return
            }
        }
        // Reached when no registration response was delivered. If no intent was launched either,
        // the caller gets a no-create-option error. If an intent was launched, nothing further is
        // sent from here.
        if (pendingIntent == null) {
            if (!CredentialProviderPlayServicesImpl.a.a(cancellationSignal)) {
                executor.execute { callback.onError(CreateCredentialNoCreateOptionException()) }
            }
        }
    }

}
