/*
 * Runnable whose action is chosen by i. A value of 0 reports an unknown create-credential error to
 * the controller's callback, and any other value calls b on the object.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

class CallbackRunnable2(val i: Int, val callback: Any) : Runnable {

    override fun run() {
        when (i) {
            0 -> {
                // When i is 0, callback must be a CreatePublicKeyCredentialController, or this
                // cast throws ClassCastException.
                val controller = callback as CreatePublicKeyCredentialController
                controller.callback
                    .onError(CreateCredentialUnknownException("No provider data returned."))
            }
            else -> {
                // Any non-zero i needs callback to be of this type, or the cast throws.
                val installations = callback as com.google.firebase.installations.a
                installations.b()
            }
        }
    }
}
