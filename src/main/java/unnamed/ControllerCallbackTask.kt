/*
 * Runs one deferred callback chosen by taskId, casting its two untyped dependencies to whatever
 * that branch needs. Ids 0, 1 and 2 apply a view callback, deliver a password-creation result and
 * report a sign-in error; any other id passes decoder counters to a listener reached through an
 * event dispatcher.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

class ControllerCallbackTask(
    val taskId: Int,
    val injectedDependency0: Any?,
    val injectedDependency1: Any?,
) : Runnable {
    override fun run() {
        // A dependency whose type does not match its taskId makes the cast throw
        // ClassCastException.
        when (taskId) {
            // The first dependency is a function taking a ComposeView and is applied to the
            // second.
            0 -> (injectedDependency0 as (ComposeView) -> Unit)(injectedDependency1 as ComposeView)
            1 -> {
                val controller = injectedDependency0 as CreatePasswordCredentialController
                val result = injectedDependency1 as CredentialCreationResult
                controller.callback.onResult(result)
            }

            2 -> {
                val controller = injectedDependency0 as CredentialProviderBeginSignInController
                val e = injectedDependency1 as GetCredentialException
                controller.e().onError(e)
            }

            else -> {
                val dispatcher = injectedDependency0 as EventDispatcherHolder.EventDispatcher
                val decoderCounters = injectedDependency1 as DecoderCounters
                val listener = dispatcher.listener
                PlatformInfo.apiLevel
                listener.`this$0`.r.S(decoderCounters)
            }
        }
    }
}
