/*
 * Runs one of several unrelated actions chosen by kind. Each branch casts first and second to the
 * types it expects, so a wrong pairing throws ClassCastException only when run. Kind 0 calls a
 * function on a value while holding its lock. Kinds 1 and 2 pass credential-creation errors to a
 * controller's callback. Any other kind passes a string to an event dispatcher's listener.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import org.json.JSONException

class SwitchingRunnable(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val lock = first as LockedValue
                val postLockAction = second as Function1<Any?, Any?>
                // Holding lock.lock keeps other blocks synchronized on the same object out while
                // the action reads value.
                synchronized(lock.lock) {
                    postLockAction(lock.value)
                }
            }

            1 -> {
                val controller = first as CreatePasswordCredentialController
                val e = second as CreateCredentialException
                controller.callback.onError(e)
            }

            2 -> {
                val controller = first as CredentialProviderCreatePublicKeyCredentialController
                val t = second as JSONException
                // A missing or empty exception message becomes "Unknown error", so the callback
                // always gets non-empty text.
                controller.callback.onError(
                    CreatePublicKeyCredentialDomException(
                        CredentialErrorType2(0),
                        t.message?.takeIf { it.isNotEmpty() } ?: "Unknown error"
                    )
                )
            }

            else -> {
                val dispatcher = first as RendererEvents.EventDispatcher
                val message = second as String
                val listener = dispatcher.listener
                PlatformInfo.sdkInt
                listener.`this$0`.r.k(message)
            }
        }
    }
}
