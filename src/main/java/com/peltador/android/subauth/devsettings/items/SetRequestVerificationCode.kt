/*
 * Puts the item's value() under the given string key in caller-supplied MutablePreferences; it is
 * saved only when those belong to a DataStore edit.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import unnamed.UserDevSettingItem

internal fun setRequestVerificationCode(
    prefs: MutablePreferences,
    requestVerificationCodeKey: String,
    item: UserDevSettingItem
) {
    prefs[stringPreferencesKey(requestVerificationCodeKey)] = item.value()
}
