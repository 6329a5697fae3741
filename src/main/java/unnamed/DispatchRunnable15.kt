/*
 * Runs one of several unrelated actions on a single target, chosen by kind when run() is called.
 * Every branch casts target, so each kind must be paired with a target of the matching type, or
 * run() throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging

class DispatchRunnable15(val kind: Int, val target: Any) : Runnable
{
    override fun run() {
        // Any kind outside 0-5, negative ones included, falls to the else branch, which expects a
        // TextInputLayout.
        when(kind) {
            0 -> {
                // The held runnable runs at most once, because it is cleared after running. A
                // later run() with the same holder does nothing, but if run() throws, the field
                // stays set.
                val e = (target as PendingRunnables.RunnableHolder)
                val runnable = e.runnable
                if (runnable != null) {
                    runnable.run()
                    e.runnable = null
                }
            }
            1 -> {
                // This branch launches nothing; it reports a CreateCredentialUnknownException to
                // the controller's callback.
                val j = (target as CredentialProviderCreatePasswordController).callback

                j.onError(
                    CreateCredentialUnknownException(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."
                    )
                )

            }
            2 -> {
                val context = (target as FirebaseMessaging).context
                val applicationContext = context.applicationContext

                // Preferences fall back to context when applicationContext is null. Once
                // proxy_notification_initialized is true in the com.google.firebase.messaging
                // preferences, this branch does nothing more.
                if (!(applicationContext ?:
                        context).getSharedPreferences(
                        "com.google.firebase.messaging",
                        0
                    )
                        .getBoolean("proxy_notification_initialized", false)
                ) {
                    // Delegation is false only when the manifest meta-data sets
                    // firebase_messaging_notification_delegation_enabled to false. A missing
                    // package manager, app info, meta-data or key, or a NameNotFoundException,
                    // each gives true.
                    val shouldEnableNotificationDelegation = try
                    {
                        val appContext = context.applicationContext
                        val packageManager: PackageManager? = appContext.packageManager
                        if (packageManager != null) {
                            val applicationInfo: ApplicationInfo? =
                                packageManager.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
                            if (applicationInfo != null) {
                                val metaData = applicationInfo.metaData
                                if (metaData != null
                                    && metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                                ) {
                                    applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                                } else {
                                    true
                                }
                            } else {
                                true
                            }
                        } else {
                            true
                        }
                    } catch (e: PackageManager.NameNotFoundException) {

                        true
                    }

                    val proxyNotificationInitializer =
                        ProxyNotificationInitializer(context, shouldEnableNotificationDelegation, CompletionSource())

                    // The initializer is called directly on the current thread with a new
                    // CompletionSource.
                    proxyNotificationInitializer.run()
                }
            }
            3 -> { (target as ProcessorHolder).release() }
            4 -> { (target as MediaPlayerHolder).player.start() }
            // The keyboard is requested for the target view itself, with flags 0.
            5 -> {
                (target as View).run {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .showSoftInput(this, 0)
                }
            } else -> {
            (target as TextInputLayout).e.requestLayout()
            }
        }
    }
}
