/*
 * Loads a stored targeting override from DataStore once, on an IO coroutine started at
 * construction, parses it into a RegistryHandle and publishes it through a state flow. Callers of
 * currentTargetingData or targetingDataFlow see null until that load completes, and also when no
 * override is stored or it fails to parse.
 */
package com.peltador.android.subauth.core.devsettings

import android.app.Application
import com.peltador.cooking.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.json.JSONException
import androidx.datastore.core.DataStore
import unnamed.ErrorResult
import unnamed.ListenerRegistry
import androidx.datastore.preferences.core.Preferences
import unnamed.PreferencesKey
import unnamed.RegistryHandle
import unnamed.SuccessResult
import unnamed.TargetingService

class DevSettingsTargetingService(
    private val dataStore: DataStore<Preferences>,
    application: Application,
) : TargetingService {
    private val targetingState = MutableStateFlow<RegistryHandle?>(null)
    private val targetingFlow = targetingState as StateFlow<RegistryHandle?>

    /**
     * The preference key name is taken from a string resource, so it is resolved once, using the
     * Application passed in.
     */
    private val overrideKey =
        PreferencesKey<String>(
            application.getString(R.string.subauth_override_targeting_data_content),
        )

    init {
        // Load the stored override once the service is created
        CoroutineScope(Dispatchers.IO).launch {
            targetingState.value = fromDataStore()
        }
    }

    private suspend fun fromDataStore(): RegistryHandle? {
        // Only the first snapshot emitted by the DataStore is read, and this runs only from init,
        // so later edits to the stored override do not reach targetingState.
        val preferenceString = dataStore.data.firstOrNull()?.get(overrideKey) ?: return null
        val successResult =
            try {
                SuccessResult(RegistryHandle(preferenceString))
            } catch (e: JSONException) {
                val message = "failed to parse $preferenceString"
                ListenerRegistry.e(e, message)
                // The ErrorResult is only logged here; the check below discards it, so a malformed
                // string ends up as null.
                ErrorResult<RegistryHandle, String>(e, message)
            }
        return if (successResult is SuccessResult) successResult.value else null
    }

    override suspend fun refreshTargetingData(enable: Boolean) {
    }

    override fun currentTargetingData(): RegistryHandle? = targetingState.value

    override fun targetingDataFlow(): StateFlow<RegistryHandle?> = targetingFlow
}
