/*
 * Callback interface whose single method receives an InstallReferrerReceiver.
 */
package unnamed

import com.peltador.cooking.util.InstallReferrerReceiver

interface InstallReferrerListener {
    fun onInstallReferrer(referrerReceiver: InstallReferrerReceiver)
}
