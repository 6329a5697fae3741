/*
 * Runs one deferred callback chosen by taskId, casting its two untyped dependencies to what that
 * branch needs. Id 0 reports a public-key credential creation error and id 1 reports a sign-in
 * intent error. Any other id hands a video size to the player behind an event dispatcher's
 * listener.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController

class CredentialCallbackTask(
    val taskId: Int,
    val injectedDependency0: Any?,
    val injectedDependency1: Any?,
) : Runnable {
    override fun run() {
        // Any id other than 0 or 1, negative ones included, falls to the video size branch.
        when (taskId) {
            0 -> {
                val controller = injectedDependency0 as CredentialProviderCreatePublicKeyCredentialController
                val createCredentialException = injectedDependency1 as CreateCredentialException
                controller.callback.onError(createCredentialException)
            }

            1 -> {
                val controller = injectedDependency0 as CredentialProviderGetSignInIntentController
                val e = injectedDependency1 as GetCredentialUnknownException
                controller.e().onError(e)
            }

            else -> {
                val dispatcher = injectedDependency0 as EventDispatcherHolder.EventDispatcher
                val videoSize = injectedDependency1 as VideoSizeInfo
                val listener = dispatcher.listener
                PlatformInfo.apiLevel
                val player = listener.`this$0`
                // The size is stored on the player in g0 first, then sent onward inside a
                // VideoSizeEvent.
                player.g0 = videoSize
                player.l.e(25, VideoSizeEvent(videoSize))
            }
        }
    }
}
