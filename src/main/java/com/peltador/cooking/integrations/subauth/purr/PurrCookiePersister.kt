/*
 * Turns a non-null privacy configuration into a cookie string, then, in a launched coroutine,
 * saves that string in shared preferences under a fixed override key and passes it to the
 * directive store. Encoding runs on the caller's thread before the launch.
 */
package com.peltador.cooking.integrations.subauth.purr

import android.content.SharedPreferences
import androidx.core.content.edit
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import unnamed.CoroutineScopeOwner
import unnamed.DirectiveCookieEncoder
import unnamed.DirectiveStore
import unnamed.launchInContext

class PurrCookiePersister(
    private val sharedPreferences: SharedPreferences,
    private val directiveStore: DirectiveStore,
    private val scope: CoroutineScopeOwner
) {
    fun persistAsCookie(privacyConfiguration: PrivacyConfiguration?) {
        privacyConfiguration ?: return
        val purrCookie = DirectiveCookieEncoder.encode(privacyConfiguration)

        scope.launchInContext {
            sharedPreferences
                .edit {
                    putString(PURR_OVERRIDE, purrCookie)
                }

            // Runs after the preferences edit in the same coroutine, so the stored value is
            // written first.
            directiveStore.updatePurrCookie(purrCookie)
        }
    }

    companion object {
        private const val PURR_OVERRIDE = "override-purr"
    }
}
