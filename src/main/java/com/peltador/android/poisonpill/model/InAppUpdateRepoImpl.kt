/*
 * Stores one InAppUpdateInfo value as a JSON string under a single preferences key in a DataStore,
 * and reads it back. Reads decode one snapshot of the data, and writes replace the whole string.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import timber.log.Timber

private val IN_APP_UPDATE_INFO_KEY = stringPreferencesKey("IN_APP_UPDATE_INFO_KEY")

class InAppUpdateRepoImpl(
    private val dataStore: DataStore<Preferences>,
) : InAppUpdateRepo {

    // Returns null both when nothing has been stored and when reading or decoding throws. The
    // exception is only logged, so callers cannot tell the two cases apart.
    override suspend fun getInAppUpdateInfo(): InAppUpdateInfo? = try {
        dataStore.data.first()[IN_APP_UPDATE_INFO_KEY]
            ?.let { Json.decodeFromString(InAppUpdateInfo.serializer(), it) }
    } catch (e: Exception) {
        Timber.tag("PoisonPill")
        Timber.e(e, "Exception getting in app update info")
        null
    }

    override suspend fun storeInAppUpdateInfo(info: InAppUpdateInfo) {
        // Encoding runs inside the edit block. If it throws, the error is logged and the edit
        // finishes without changing the stored value.
        dataStore.edit { preferences ->
            try {
                preferences[IN_APP_UPDATE_INFO_KEY] =
                    Json.encodeToString(InAppUpdateInfo.serializer(), info)
            } catch (e: Exception) {
                Timber.tag("PoisonPill")
                Timber.e(e, "Exception storing in app update info")
            }
        }
    }
}
