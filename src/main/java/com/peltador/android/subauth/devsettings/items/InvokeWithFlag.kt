/*
 * Persists a boolean dev-setting flag in a Preferences DataStore under a key chosen by the caller,
 * and returns the stored value.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

internal suspend fun invokeWithFlag(
    context: Context,
    isChecked: Boolean,
    datastore: DataStore<Preferences>,
    forceZeroRegiIdKey: String
) = isChecked.also {
    datastore.edit {
        it[booleanPreferencesKey(forceZeroRegiIdKey)] = isChecked
    }
}

internal suspend fun invokeWithFlag(
    datastore: DataStore<Preferences>,
    overrideTargetingDataKey: String,
    context: Context,
    invoke: Boolean
) = invoke.also {
    datastore.edit { it[booleanPreferencesKey(overrideTargetingDataKey)] = invoke }
}
