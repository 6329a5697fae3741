/*
 * Applies the item's selected value as the user's email account state, then stores that value in a
 * Preferences DataStore.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.DevSettingItem
import unnamed.EmailAccountStates
import unnamed.SubauthUser

internal suspend fun updateSubauthUser(
    subauthUser: SubauthUser,
    item: DevSettingItem,
    datastore: DataStore<Preferences>,
    context: Context,
    emailAccountStateKey: String
) {
    val s = item.currentValue()
    // Lets fromValue compare s against string resources by their ids, using this context.
    val subauthResolver: (Int) -> String = { context.getString(it) }
    subauthUser.setEmailAccountState(EmailAccountStates.fromValue(s, subauthResolver))
    // If either earlier call throws, nothing is stored.
    datastore.edit {
        it[stringPreferencesKey(emailAccountStateKey)] = item.currentValue()
    }
}
