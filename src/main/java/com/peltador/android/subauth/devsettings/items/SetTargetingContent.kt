/*
 * Saves the override targeting text only while the override flag is on; otherwise the store is
 * left unchanged and the user sees a short toast.
 */
package com.peltador.android.subauth.devsettings.items

import android.content.Context
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

internal suspend fun setTargetingContent(
    datastore: DataStore<Preferences>,
    overrideTargetingDataKey: String,
    overrideTargetingDataContentKey: String,
    context: Context,
    text: String
) {
    datastore.edit {
        // A missing flag counts as off, so a fresh store turns the text away.
        val shouldOverride = it[booleanPreferencesKey(overrideTargetingDataKey)] ?: false
        // Checking the flag and writing in the same edit block keeps the check and the write in
        // one transaction.
        if (shouldOverride) {
            it[stringPreferencesKey(overrideTargetingDataContentKey)] = text
        } else {
            Toast.makeText(
                context,
                "You must enable 'Override targeting API data' to change this setting",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
