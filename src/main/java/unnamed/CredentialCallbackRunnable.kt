/*
 * Delivers one of three credential callbacks when run, with the case chosen by kind. The kind
 * decides how target and payload are cast, so a target and payload that don't match that kind
 * throw ClassCastException only when run is called, not when the object is built.
 */
package unnamed

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController

class CredentialCallbackRunnable(
  val kind: Int,
  val target: Any?,
  val payload: Any?,
) : Runnable {

  override fun run() {
    // Any kind other than 0 or 1 goes to run2, so a bad kind still ends in run2's casts.
    when (this.kind) {
      0 -> run0()
      1 -> run1()
      else -> run2()
    }
  }

  private fun run0() {
    val target = this.target as CredentialProviderCreatePublicKeyCredentialController
    val error = this.payload as CreateCredentialException
    target.callback.onError(error)
  }

  private fun run1() {
    val target = this.target as CredentialProviderGetSignInIntentController
    val error = this.payload as GetCredentialException
    target.e().onError(error)
  }

  @Suppress("UNCHECKED_CAST")
  private fun run2() {
    val target = this.target as ResultCallback2<Any?, Any?>
    val result = this.payload as GetCredentialResponseWrapper
    target.onResult(result)
  }
}
