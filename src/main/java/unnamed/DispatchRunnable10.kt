/*
 * Runs one of four deferred actions picked by kind: releasing a frame, reporting a selector-launch
 * failure to a credential controller's callback, passing an empty list result to a consumer, or
 * setting an atomic flag.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import java.util.concurrent.atomic.AtomicBoolean

class DispatchRunnable10(
        val kind: Int,
        val target: Any,
) : Runnable {

  /**
   * Always builds kind 0, so run releases frameRelease.
   */
  constructor(frameReleaseCallback: FrameReleaseCallback, frameRelease: FrameRelease) : this(
      0,
      frameRelease
  )

  override fun run() {
    // A target whose type doesn't match its kind throws ClassCastException; any kind outside 0 to
    // 2 expects an AtomicBoolean.
    when (kind) {
      0 -> (target as FrameRelease).release()
      1 -> (target as CreatePublicKeyCredentialController).callback.onError(
              CreateCredentialUnknownException(
                  "Failed to launch the selector UI. Hint: ensure the `context` " +
                          "parameter is an Activity-based context."
              )
          )
      2 -> (target as ListConsumer).accept(ListResult(emptyList()))
      else -> (target as AtomicBoolean).set(true)
    }
  }
}
