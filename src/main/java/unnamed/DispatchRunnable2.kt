/*
 * Runs one of six deferred actions on a stored target chosen by id. The actions are: passing a
 * LifecycleDialog to runDeferred, invoking a function, failing a credential creation callback with
 * an unknown-error exception, handing a credential callback to the Play Services provider, showing
 * the soft keyboard for a view, or scheduling a callback for a SchedulingClient.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController

class DispatchRunnable2(@JvmField val id: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        val target = this.target
        when (id) {
            0 -> LifecycleDialog.runDeferred(target as LifecycleDialog)
            1 -> (target as Function0<*>).invoke()
            2 -> (target as CredentialProviderCreatePublicKeyCredentialController).callback.onError(
                CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.")
            )
            3 -> CredentialProviderPlayServicesImpl.`$r8$lambda$hCjUIdJpkFZZ_R4jPEVDfW9xTXk`(target as CredentialCallback<*, *>)
            4 -> {
                val view = target as View
                // The flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                view.context.getSystemService(InputMethodManager::class.java).showSoftInput(view, 1)
            }
            else -> {
                // Any id other than 0 through 4 lands here.
                val client = target as SchedulingClient
                client.scheduler.schedule(ScheduledCallback(client))
            }
        }
    }
}
