/*
 * Launches one background session-info refresh through the client each time the observed lifecycle
 * reaches the started state, skipping the launch while an earlier refresh is still active and
 * logging failures.
 */
package com.peltador.cooking.integrations.subauth.lifecycle

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.Logger

class SubauthSessionRefreshObserver(
    private val client: CookingSubAuthClient,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : DefaultLifecycleObserver {

    private var refreshJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // Repeated start events never stack parallel refreshes; a finished, cancelled or absent
        // job lets a new one launch.
        if (refreshJob?.isActive == true) return
        refreshJob = scope.launch(dispatcher) {
            try {
                client.refreshSessionInfo()
            } catch (t: Throwable) {
                Logger.error(t, "Subauth session refresh on foreground failed")
            }
        }
    }
}
