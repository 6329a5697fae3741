/*
 * Runs one of four deferred actions chosen by kind, using the fixed target and argument. Kind 0
 * passes a work manager and a UUID string to androidx.work.impl.utils.a.a. Kind 1 reports a
 * credential-creation error to a controller's callback. Kind 2 notifies every claims callback, in
 * list order, of a resolved identity. Any other kind stores Unit under a key in a sink.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import java.util.UUID

class TaskRunner4(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val workManager = target as androidx.work.impl.b
                androidx.work.impl.utils.a.a(workManager, (argument as UUID).toString())
            }

            1 -> {
                val controller = target as CreatePublicKeyCredentialController
                val exception = argument as CreateCredentialException
                val callback = controller.f
                // An unset callback fails with the same exception type and message that a Kotlin
                // lateinit read would give.
                if (callback == null) {
                    throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                }
                callback.onError(exception)
            }

            2 -> {
                val claims = target as ClaimsMutableList
                val identity = argument as ClaimsMutableList.Event.Identity
                for (callback in claims.callbacks) {
                    callback.onIdentityResolved(identity)
                }
            }

            else -> {
                (target as KeyValueSink).put(argument as SinkKey, Unit)
            }
        }
    }
}
