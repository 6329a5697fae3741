package com.peltador.cooking.models

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.FeatureFlags
import unnamed.LaunchpadState
import unnamed.SubAuthClient

public class LaunchpadViewModel(
    public val subAuth: SubAuthClient,
    public val scope: CoroutineScope,
    public val featureFlags: FeatureFlags
) : ViewModel() {

    public val loadingState: LaunchpadState = LaunchpadState()
    public val errorState: LaunchpadState = LaunchpadState()
    public val navigationState: LaunchpadState = LaunchpadState()
    public val dataState: LaunchpadState = LaunchpadState()

    /**
     * Stays false until userEvents first emits. After that, any non-null user counts as logged in.
     */
    public val loggedIn: MutableStateFlow<Boolean> = MutableStateFlow(false)
    public val loggedInFlow: StateFlow<Boolean> = loggedIn.asStateFlow()

    /**
     * Collection is tied to viewModelScope, so it stops when this view model is cleared.
     */
    init {
        // Mirror the auth client's user state for as long as this view model lives
        subAuth.userEvents.onEach { user ->
            loggedIn.value = user != null
        }.launchIn(viewModelScope)
    }

    /**
     * Runs in the injected scope rather than viewModelScope. The login result is not handled here;
     * loggedIn changes only through userEvents.
     */
    public fun login(context: Context) {
        scope.launch {
            subAuth.login(context)
        }
    }
}
