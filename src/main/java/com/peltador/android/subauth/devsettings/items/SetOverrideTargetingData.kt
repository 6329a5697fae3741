/*
 * Writes a boolean flag into mutable preferences.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

internal suspend fun setOverrideTargetingData(
    preferences: MutablePreferences,
    overrideTargetingDataKey: String,
    isChecked: Boolean
) {
    // This is persisted only if the preferences object came from a DataStore edit block.
    preferences[booleanPreferencesKey(overrideTargetingDataKey)] = isChecked
}
