package com.peltador.cooking.models

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.cooking.integrations.subauth.CookingSubauthClientImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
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

    /** Whether the user can view content; null until userEvents first emits. */
    public val userState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /** Whether the user is registered without a subscription; null until userEvents first emits. */
    public val secondary: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    private val mutableUserSessionState = MutableLiveData<Boolean>()

    /** Gets true on every user event, once userState and secondary hold that user's values. */
    public val userSessionState: LiveData<Boolean> = mutableUserSessionState

    /**
     * True while the user gets past the access check: content access, or a registered user
     * while open access is on.
     */
    public val isUpsellEnabled: StateFlow<Boolean> =
        combine(userState, secondary) { canView, registered ->
            canView == true || (featureFlags.isEnabled("android_open_access") && registered == true)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Whether the launch pad shows its offline banner. */
    public val showOfflineBanner: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Collection is tied to viewModelScope, so it stops when this view model is cleared.
     */
    init {
        // Mirror the auth client's user state for as long as this view model lives
        subAuth.userEvents.onEach { user ->
            loggedIn.value = user != null
            userState.value = user.canViewContent()
            secondary.value = user.isRegisteredNoSubscription()
            mutableUserSessionState.value = true
        }.launchIn(viewModelScope)
    }

    /**
     * Runs in the injected scope rather than viewModelScope. The login result is not handled here;
     * loggedIn changes only through userEvents.
     */
    public fun login(context: Context) {
        scope.launch {
            (subAuth as CookingSubauthClientImpl).login(context)
        }
    }
}
