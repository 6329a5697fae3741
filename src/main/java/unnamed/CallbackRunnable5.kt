/*
 * Runs one of two deferred actions chosen by type: 0 reports a JSONException to the
 * create-public-key controller's callback as a DOM exception, and any other value passes decoder
 * counters on through the dispatcher's listener.
 */
package unnamed

import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import org.json.JSONException

class CallbackRunnable5(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val owner = target as CredentialProviderCreatePublicKeyCredentialController
                val payloadEx = payload as JSONException
                owner.callback.onError(CreatePublicKeyCredentialDomException(CredentialErrorType(0), payloadEx.message))
            }

            else -> {
                val owner = target as EventDispatcher
                val source = payload as DecoderCounters

                // The empty block waits until no other thread holds the counters' monitor before
                // they are passed on.
                synchronized(source) {
                    // intentionally empty
                }

                owner.listener.`this$0`.r.d(source)
            }
        }
    }
}
