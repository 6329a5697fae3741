/*
 * Runs one of two actions chosen by type, casting target and argument to that action's types, so a
 * mismatch throws ClassCastException.
 */
package unnamed

import android.net.Uri
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController

class TaskRunnable(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val controller: CreatePasswordCredentialController =
                    target as CreatePasswordCredentialController
                // A null argument is replaced by a CreateCredentialUnknownException before it is
                // handed to controller.f.b.
                controller.f.b(argument as CreateCredentialException? ?: CreateCredentialUnknownException("No provider data returned"))
            }

            else -> {
                // Every type other than 0 takes this branch, so argument must be a Uri.
                val playlist: androidx.media3.exoplayer.hls.playlist.a.b =
                    target as androidx.media3.exoplayer.hls.playlist.a.b
                val uri = argument as Uri
                // w is cleared before e receives the Uri.
                playlist.w = false
                playlist.e(uri)
            }
        }
    }
}
