/*
 * Applies the dev-setting item's current value to the user as a verify-email-with-code override,
 * then saves that value in the settings store under the key given at construction.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.preferences.core.edit
import unnamed.DevSettingItem
import unnamed.PreferenceKeys
import unnamed.SettingsStore
import unnamed.StoredPreferences
import unnamed.SubauthUser
import unnamed.VerifyEmailWithCodeOverride

class VerifyEmailWithCodeSetter(
    private val subauthUser: SubauthUser,
    private val item: DevSettingItem,
    private val datastore: SettingsStore<StoredPreferences>,
    private val context: Context,
    private val verifyEmailWithCodeKey: String
) {

    suspend operator fun invoke() {
        // Runs before the store edit, so a throw here leaves nothing saved; the lambda turns
        // resource IDs into strings for from.
        subauthUser.setVerifyEmailWithCodeOverride(
            VerifyEmailWithCodeOverride.from(item.currentValue()) { id ->
                context.getString(id)
            }
        )
        // Remember the chosen value so it is restored next time
        datastore.edit {
            it[PreferenceKeys.stringKey(verifyEmailWithCodeKey)] = item.currentValue()
        }
    }
}
