/*
 * Runs one lambda body chosen by caseId, casting the two captured values and p1 to the types that
 * case expects; a wrong pairing throws ClassCastException. Cases 0 to 2 start a hidden activity
 * for a credential flow, with a pending intent taken from p1. Case 3 forwards a completion string
 * to a search overlay, and any other caseId stores a string set. Every case returns Unit.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController

import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.peltador.cooking.search.ui.SearchOverlay

/**
 * captureFirst and captureSecond hold different types per case, so each instance must be built
 * with the pairing its caseId reads.
 */
class CredentialHandlers(@JvmField val caseId: Int, @JvmField val captureFirst: Any?, @JvmField val captureSecond: Any?) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            val signal = captureFirst as CancellationSignal
            val controller = captureSecond as CreateDigitalCredentialController
            val context: Context = controller.e
            val handle = p1 as CreateCredentialHandle
            // The activity is started only when a.a returns false for the signal; on true nothing
            // is started.
            if (!CredentialProviderPlayServicesImpl.a.a(signal)) {
                val intent = Intent(context, IdentityCredentialApiHiddenActivity::class.java)
                intent.setFlags(65536)
                intent.putExtra("RESULT_RECEIVER", HiddenActivityIntents.ipcFriendlyReceiver(controller.i))
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.q())
                intent.putExtra("EXTRA_ERROR_NAME", "CREATE_UNKNOWN")
                // Unlike cases 1 and 2, startActivity is not inside a try, so an exception here
                // reaches the caller.
                context.startActivity(intent)
            }
            Unit
        }
        1 -> {
            val signal = captureFirst as CancellationSignal
            val controller = captureSecond as CredentialProviderBeginSignInController
            val context: Context = controller.e
            val result = p1 as BeginSignInResult
            if (!CredentialProviderPlayServicesImpl.a.a(signal)) {
                val intent = Intent(context, HiddenActivity::class.java)
                HiddenActivityIntents.fillHiddenActivityIntent(controller.i, intent, "BEGIN_SIGN_IN")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.i())
                try {
                    context.startActivity(intent)
                } catch (e1: Exception) {
                    // a.a is consulted again after the failure; only if it still returns false is
                    // ControllerRunnable(0, controller) handed to the executor from
                    // controller.f().
                    if (!CredentialProviderPlayServicesImpl.a.a(signal)) {
                        controller.f().execute(ControllerRunnable(0, controller))
                    }
                }
            }
            Unit
        }
        2 -> {
            val signal = captureFirst as CancellationSignal
            val controller = captureSecond as CredentialProviderCreatePublicKeyCredentialController
            val context: Context = controller.e
            val pendingIntent = p1 as PendingIntent
            if (!CredentialProviderPlayServicesImpl.a.a(signal)) {
                val intent = Intent(context, HiddenActivity::class.java)
                HiddenActivityIntents.fillHiddenActivityIntent(controller.i, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                try {
                    context.startActivity(intent)
                } catch (e1: Exception) {
                    if (!CredentialProviderPlayServicesImpl.a.a(signal)) {
                        // Same fallback as case 1, but it goes through the executor in field g
                        // with a SwitchingRunnable using selector 2.
                        controller.g.execute(SwitchingRunnable(2, controller))
                    }
                }
            }
            Unit
        }
        3 -> {
            val function = captureFirst as Function0<*>
            val overlay = captureSecond as SearchOverlay
            val s = p1 as String
            // function runs before onSearch, so its effect is already in place when the search for
            // s starts with source COMPLETION.
            function.invoke()
            overlay.onSearch.invoke(s, SearchOverlay.SearchSource.COMPLETION)
            Unit
        }
        else -> {
            // Reached by every caseId outside 0 to 3, including negative ones; the captured key
            // and set are written into the store passed as p1.
            val s = captureFirst as String
            val set = captureSecond as Set<String>
            val store = p1 as StringSetStore
            store.putStringSet(s, set)
            Unit
        }
    }
}
