/*
 * On each lifecycle start, launches a coroutine in the activity's scope that runs the supplied
 * login function only if assisted login is available, the per-version key is not set and the user
 * is logged out, then publishes the outcome through state.
 */
package com.peltador.android.subauth.user.util

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AssistedLoginResult
import unnamed.PerVersionManager
import unnamed.SubauthUser

/**
 * Observes the lifecycle and triggers an assisted login flow
 * under certain conditions.
 */
sealed class AssistedLoginLifecycleObserver protected constructor(
    private val activity: FragmentActivity,
    private val subauthUser: SubauthUser,
    private val perVersionManager: PerVersionManager,
    private val sharedPreferenceKey: String,
    private val assistedLoginFn: suspend () -> AssistedLoginResult
) : DefaultLifecycleObserver {

    /**
     * Null before the first start, then Idle while a run is in progress, then that run's result or
     * Skipped.
     */
    private val mutableState: MutableStateFlow<AssistedLoginResult?> =
        MutableStateFlow(null)

    val state: StateFlow<AssistedLoginResult?> =
        mutableState

    private fun clearSharedPreferenceKey() {
        perVersionManager.set(sharedPreferenceKey)
    }

    suspend fun canRunAssistedLogin(): Boolean {
        // Availability and the key are checked first, so isLoggedIn is only queried when both of
        // those pass.
        if (subauthUser.isAssistedLoginAvailable() && !perVersionManager.isSet(sharedPreferenceKey)) {
            return !subauthUser.isLoggedIn()
        }
        return false
    }

    suspend fun launchAssistedLogin(): AssistedLoginResult {
        if (canRunAssistedLogin()) {
            // The key is set before the login function runs, so it stays set even if that function
            // throws.
            clearSharedPreferenceKey()
            return assistedLoginFn()
        }
        return AssistedLoginResult.Skipped
    }

    override fun onStart(owner: LifecycleOwner) {
        activity
            .lifecycleScope
            .launch {
                mutableState.value = AssistedLoginResult.Idle
                mutableState.value = launchAssistedLogin()
            }
    }
}
