/*
 * Rebuilds the Statsig user whenever the agent ID override preference changes, but only once the
 * Statsig SDK is initialized. After notifying listeners, it launches prefsListenerUpdate on the
 * wrapper's own coroutine scope, so the listener callback returns without waiting.
 */
package com.peltador.android.statsig

import android.content.SharedPreferences
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.launch

class StatsigPrefsListener(
    private val statsig: NYTStatsig,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?,
    ) {
        // Changes to other keys, and changes made before initialization, are ignored. A null key
        // never matches.
        if (key == "statsig_agent_id_override" && Statsig.isInitialized()) {
            statsig.user = statsig.createUser(statsig.agentIdOverride.value)
            // The user is rebuilt from the agent ID override; notify listeners.
            StatsigParameterChanges.notifyUserDataChanged()
            statsig.scope.launch { statsig.prefsListenerUpdate() }
        }
    }
}
