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
