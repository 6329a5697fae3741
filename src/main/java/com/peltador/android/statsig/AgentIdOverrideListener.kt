/*
 * Rebuilds the Statsig user whenever the agent id override preference changes, announces the
 * change, then pushes the new user to Statsig in the background. Nothing happens until Statsig is
 * initialized.
 */
package com.peltador.android.statsig

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import com.peltador.android.statsig.integration.StatsigParameterChanges
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.launch

internal class AgentIdOverrideListener(
    private val manager: StatsigUserManager,
) : OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == "statsig_agent_id_override" && Statsig.isInitialized()) {
            val userSource = manager.userHolder.value
            // buildUser reads the override preference itself, so the rebuilt user carries the new
            // agent id.
            manager.user = manager.buildUser(userSource)
            StatsigParameterChanges.notifyUserDataChanged()
            // The push runs asynchronously, after manager.user has already been replaced.
            manager.scope.launch { refreshAfterAgentIdChange(manager) }
        }
    }
    
}

/** Pushes the user rebuilt with the new agent id to Statsig and records the freshness. */
internal suspend fun refreshAfterAgentIdChange(manager: StatsigUserManager) =
    StatsigUserManager.runFirstUpdateUser(manager)
