package com.peltador.cooking.integrations.subauth.lifecycle

import com.peltador.cooking.integrations.subauth.CookingSubAuthClient
import unnamed.CoroutineScopeOwner
import unnamed.ErrorLogger
import unnamed.Job
import unnamed.LifecycleObserver
import unnamed.LifecycleOwner
import unnamed.ViewModelOptions
import unnamed.launchInContextDefaults

class SubauthSessionRefreshObserver(
    private val client: CookingSubAuthClient,
    private val scope: CoroutineScopeOwner,
    private val dispatcher: ViewModelOptions
) : LifecycleObserver {

    private var refreshJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // Skip while an earlier refresh is still running, so repeated foregrounding never stacks
        // concurrent refreshes.
        if (refreshJob?.isActive == true) return
        refreshJob = launchInContextDefaults(scope, dispatcher) {
            try {
                client.refreshSession()
            } catch (t: Throwable) {
                ErrorLogger.e(t, "Subauth session refresh on foreground failed")
            }
        }
    }
}
