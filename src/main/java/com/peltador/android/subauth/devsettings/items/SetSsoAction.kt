/*
 * Saves the item's value() as the SSO action override under the given key, in its own DataStore
 * transaction.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.UserDevSettingItem

internal suspend fun setSsoAction(
    datastore: DataStore<Preferences>,
    overrideSSOActionKey: String,
    item: UserDevSettingItem
) {
    // edit suspends until the write is committed, replacing any earlier value.
    datastore.edit {
        it[stringPreferencesKey(overrideSSOActionKey)] = item.value()
    }
}
