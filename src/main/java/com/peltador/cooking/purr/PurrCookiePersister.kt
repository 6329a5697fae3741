/*
 * Serializes a privacy configuration and, inside the given coroutine scope, saves the text to
 * shared preferences under "override-purr" and then passes the same text to the subauth client as
 * the purr cookie. A null configuration, or a null serialization result, skips both steps.
 */
package com.peltador.cooking.purr

import android.content.SharedPreferences
import androidx.core.content.edit
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.DirectiveSerializer
import unnamed.SubauthClient

open class PurrCookiePersister constructor(
    private val sharedPreferences: SharedPreferences,
    private val subauthClient: SubauthClient,
    private val scope: CoroutineScope
) {

    private val directiveSerializer = DirectiveSerializer()

    fun persistAsCookie(configuration: PrivacyConfiguration?) {
        configuration ?: return
        val text = directiveSerializer.serialize(configuration) ?: return
        // The preference write runs before the cookie update in the same coroutine, so the saved
        // copy is already applied if updatePurrCookie throws; the caller may return before either
        // step has run.
        scope.launch {
            sharedPreferences.edit {
                putString("override-purr", text)
            }
            subauthClient.updatePurrCookie(text)
        }
    }
}
