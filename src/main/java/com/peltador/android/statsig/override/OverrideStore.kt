package com.peltador.android.statsig.override

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.statsig.integration.StatsigParameterChanges
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.ParameterOverride
import unnamed.statsigOverridesDatastore

/**
 * The dev settings' store of local Statsig overrides, as the user manager is handed it; the
 * overrides themselves are kept in [LocalOverrides]. They persist in the statsigOverrides
 * DataStore, one entry per override key, written as "TYPE:value".
 */
class OverrideStore {
    /** Puts the saved overrides into [LocalOverrides]; the app's start calls it before any value is read. */
    fun load(context: Context) {
        val saved = runBlocking { context.statsigOverridesDatastore.data.first() }
        for ((key, entry) in saved.asMap()) {
            val text = entry as? String ?: continue
            val type = OverrideType.entries.firstOrNull { it.name == text.substringBefore(':') } ?: continue
            LocalOverrides.overrides[key.name] = ParameterOverride(text.substringAfter(':'), type)
            StatsigParameterChanges.notifyOverrideChanged(key.name)
        }
    }

    /** Saves the overrides that hold a value; a cleared override is removed from the store. */
    suspend fun save(context: Context) {
        context.statsigOverridesDatastore.edit { prefs ->
            for ((key, override) in LocalOverrides.overrides) {
                val prefKey = stringPreferencesKey(key)
                if (override.value == null) prefs.remove(prefKey) else prefs[prefKey] = "${override.type.name}:${override.value}"
            }
        }
    }
}
