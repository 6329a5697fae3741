/*
 * Delivers a second argument to a receiver held by the first argument when the runnable is posted,
 * choosing the receiver type by kind. The receivers are credential callbacks, an event hub's
 * listeners and a registered consumer.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

class CallbackRunner(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                firstArg as androidx.media3.exoplayer.audio.a.a
                secondArg as Exception
                firstArg.b.`this$0`.r.E(secondArg)
            }
            1 -> {
                firstArg as CreatePublicKeyCredentialController
                secondArg as CreateCredentialResult
                val callback: CredentialResultCallback<CreateCredentialResult, CreateCredentialException>? = firstArg.f
                if (callback == null) {
                    // Reproduces the lateinit check: if the controller's callback was never set,
                    // the result is not delivered and this throws instead.
                    throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                }
                callback.onResult(secondArg)
            }
            2 -> (firstArg as CredentialResultCallback<CredentialRequestResult, *>).onResult(secondArg as CredentialRequestResult)
            // Kind 2 reports success and kind 3 reports an error, each through a callback that is
            // passed in directly.
            3 -> (firstArg as CredentialResultCallback<*, GetCredentialException>).onError(secondArg as GetCredentialException)
            4 -> {
                firstArg as EventHub
                secondArg as EventHub.Event.Changed
                // Each listener receives the same Changed event, in the list's iteration order.
                firstArg.listeners.forEach { it.onEvent(secondArg) }
            }
            else -> {
                firstArg as ConsumerRegistry.Entry
                secondArg as DeliveredItem
                firstArg.consumer.accept(secondArg)
            }
        }
    }
}
