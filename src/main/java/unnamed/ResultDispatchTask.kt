/*
 * Runs one of two callbacks on a Runnable, using target and payload as the objects that taskType
 * selects.
 */
package unnamed

import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import kotlin.jvm.internal.Ref

/** Runs one of two dispatch actions, chosen by [taskType]. */
class ResultDispatchTask(
  val taskType: Int,
  val target: Any?,
  val payload: Any?) : Runnable {
  override fun run() {
    // 0 passes the reference's element to the controller's callback; any other value sends the
    // event to the listener stored as the map entry's key.
    when (taskType) {
      0 -> {
        val controller = target as CredentialProviderGetSignInIntentController
        val resultReference = payload as Ref.ObjectRef<*>
        (controller.e() as ResultCallback2).onResult(resultReference.element)
      }
      else -> {
        val entry = target as Map.Entry<*, *>
        val event = payload as ListenerEvent
        (entry.key as KeyedListener).onEvent(event)
      }
    }
  }
}
