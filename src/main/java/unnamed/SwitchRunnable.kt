/*
 * Runs credential result and error delivery, task completion, or sensor event handling as a
 * Runnable. Kind selects the branch, and target and payload are cast to what that branch expects.
 * Every kind above 3 goes to the sensor event branch.
 */
package unnamed

import android.hardware.SensorEvent
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import com.appsflyer.internal.AFj1pSDK

/**
 * Runs one of several actions on [target] and [payload], chosen by [kind].
 */
class SwitchRunnable(@JvmField
                     val kind: Int, @JvmField
                     val target: Any?, @JvmField
                     val payload: Any?) : Runnable {

	public override fun run() {
		when (this.kind) {
			0 -> {
				val controller = this.target as CreateDigitalCredentialController
				controller.d().onResult(this.payload as CreateCredentialResult)
			}
			1 -> {
				val controller = this.target as CredentialProviderBeginSignInController
				controller.e().onResult(this.payload as GetCredentialResponseWrapper)
			}
			2 -> {
				val controller = this.target as CredentialProviderCreatePublicKeyCredentialController
				val error = this.payload as Throwable
				// Kind 2 wraps the throwable's message, which may be null, in an unknown-error
				// exception and reports it through the controller.
				controller.f.onError(CreateCredentialUnknownException(error.message))
			}
			3 -> {
				val computation = this.target as Computation
				val completer = this.payload as TaskCompleter<Any?>
				// Any Exception from compute or setResult is passed to the completer instead of
				// escaping run.
				try {
					completer.setResult(computation.compute())
				} catch (e: Exception) {
					completer.setException(e)
				}
			}
			else -> {
				AFj1pSDK.a(this.target as AFj1pSDK, this.payload as SensorEvent)
			}
		}
	}
}
