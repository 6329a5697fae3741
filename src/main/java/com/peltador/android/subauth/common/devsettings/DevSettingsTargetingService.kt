/*
 * Loads TargetingInfo once, in a coroutine started at construction, from a JSON string kept in a
 * Preferences DataStore under a key named by a string resource. state reads the StateFlow value,
 * so it is null until that load finishes and stays null if the entry is missing or fails to parse.
 */
package com.peltador.android.subauth.common.devsettings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.common.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Targeting service whose data is read once from a dev settings [DataStore] entry.
 */
class DevSettingsTargetingService(
    private val dataStore: DataStore<Preferences>,
    context: Context,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : TargetingService {

    private val scope = CoroutineScope(dispatcher)

    private val dataKey = stringPreferencesKey(
        name = context.getString(R.string.dev_settings_targeting_data_content)
    )

    private val mutableState: MutableStateFlow<TargetingInfo?> = MutableStateFlow(null)

    private val targetingState: StateFlow<TargetingInfo?> = mutableState

    override val state: TargetingInfo?
        get() = targetingState.value

    override suspend fun reset(removeSavedData: Boolean) {}

    /**
     * Placed after the property initializers because init blocks run in declaration order, and the
     * coroutine may read dataKey and mutableState right away.
     */
    init {
        scope.launch {
            mutableState.value = fromDataStore()
        }
    }

    private suspend fun fromDataStore(): TargetingInfo? {
        // Only the first emitted snapshot is read, so later DataStore changes never update state.
        val prefs = dataStore.data.firstOrNull()
        return prefs?.get(dataKey)?.let { json ->
            TargetingInfo.parse(json).getOrNull()
        }
    }
}
