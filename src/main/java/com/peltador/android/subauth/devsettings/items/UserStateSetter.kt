/*
 * Applies the dev-setting item's selected user state through the factory's saveUserState, then
 * saves the value under the key given at construction, with both steps inside one settings-store
 * edit.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.peltador.android.subauth.core.api.client.NYTUser
import unnamed.DevSettingItem
import unnamed.PreferenceKeys
import unnamed.SettingsStore
import unnamed.StoredPreferences
import unnamed.SubauthUser

internal class UserStateSetter(
    private val datastore: SettingsStore<StoredPreferences>,
    private val context: Context,
    private val item: DevSettingItem,
    private val user: NYTUser,
    private val subauthUser: SubauthUser,
    private val userStateKey: String
) {

    suspend operator fun invoke() {
        datastore.edit {
            val userState = item.currentValue()
            // Runs inside the edit block before the key is written, so if it throws, the key is
            // never set.
            SubauthUserDevSettingFactory.saveUserState(context, userState, user, subauthUser)
            it[PreferenceKeys.stringKey(userStateKey)] = item.currentValue()
        }
    }
}
