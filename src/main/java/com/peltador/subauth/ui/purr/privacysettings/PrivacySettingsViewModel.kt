package com.peltador.subauth.ui.purr.privacysettings

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.peltador.android.compliance.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.compliance.purr.directive.PurrDataSaleOptOutDirectiveV2
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.directive.PurrShowCaliforniaNoticesUiDirective
import com.peltador.android.compliance.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.subauth.core.api.client.NYTUser
import com.peltador.subauth.ui.purr.ui.screens.PrivacySettingsSnackbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FeatureFlags
import unnamed.PrivacyRepository
import unnamed.PrivacySettingsScreenState
import unnamed.UserRepository
import unnamed.YourPrivacyState

@HiltViewModel
internal class PrivacySettingsViewModel @Inject constructor(
    private val nytUser: NYTUser,
    private val privacyRepository: PrivacyRepository,
    private val eventTracker: EventTracker,
    private val directiveOverrider: PurrDirectiveOverrider?,
    private val featureFlags: FeatureFlags,
    private val userRepository: UserRepository,
    @Named("Default") private val defaultDispatcher: CoroutineDispatcher,
    @Named("IO") private val ioDispatcher: CoroutineDispatcher,
    @Named("Main") private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Both flags start false, so the section and the login prompt stay hidden until updateState
     * publishes.
     */
    private val yourPrivacyStateFlow = MutableStateFlow(
        YourPrivacyState(showYourPrivacySection = false, showLogin = false)
    )
    val yourPrivacyState = yourPrivacyStateFlow.asStateFlow()

    private val snackbarStateFlow = MutableStateFlow(PrivacySettingsSnackbarState.NONE)
    val snackbarState = snackbarStateFlow.asStateFlow()

    /**
     * Every option starts hidden until the first updateState replaces this value.
     */
    private val screenStateFlow = MutableStateFlow(
        PrivacySettingsScreenState(
            showDataSaleOptOut = false,
            showLimitPersonalInformationOption = false,
            showDoNotSellMyInfoOption = false,
            optedIntoDataSale = false,
            yourPrivacySectionEnabled = false
        )
    )
    val screenState = screenStateFlow.asStateFlow()

    /**
     * Read once at construction. An injected overrider applies its overrides to this
     * configuration; without one, the repository configuration is used unchanged.
     */
    private var originalConfiguration = privacyRepository.getPrivacyConfiguration()
    private var configuration = directiveOverrider?.applyOverrides(originalConfiguration)
        ?: originalConfiguration

    init {
        viewModelScope.launch(mainDispatcher) {
            // Must finish before updateState, which reads configuration.directives.
            configuration = configuration.reEvaluateDirectives()

            // This launches a separate coroutine, so its update and the one below may run in
            // either order. Both read the same configuration.
            checkUserLoginState()

            updateState()
        }
    }

    fun checkUserLoginState() {
        // No dispatcher is given, so this runs on viewModelScope's own dispatcher rather than
        // mainDispatcher.
        viewModelScope.launch {
            updateState()
        }
    }

    fun onSnackbarShown() {
        viewModelScope.launch(ioDispatcher) {
            snackbarStateFlow.updateAndGet { PrivacySettingsSnackbarState.NONE }
        }
    }

    fun openAccountDelete(context: Context) {
        viewModelScope.launch {
            userRepository.openAccountDelete(context)
        }
    }

    fun optOutCCPA() {
        viewModelScope.launch(mainDispatcher) {
            configuration = privacyRepository.optOutOfDataSale().reEvaluateDirectives()
            snackbarStateFlow.value = if (nytUser.isLoggedIn) PrivacySettingsSnackbarState.CCPA_REGI else PrivacySettingsSnackbarState.CCPA_ANON
            updateState()
        }
    }

    private fun findDataSaleOptOutDirective(): PurrDataSaleOptOutDirectiveV2? {
        // Looks up all directives of this type but only the first one is used.
        return configuration.directives
            .filterIsInstance<PurrDataSaleOptOutDirectiveV2>()
            .firstOrNull()
    }

    private suspend fun updateState() {
        val dataSaleOptOutDirective = findDataSaleOptOutDirective()

        val limitPersonalInfoDirective =
            configuration.directives
                .filterIsInstance<PurrShowLimitSensitivePIUiDirective>()
                .firstOrNull()
                ?.let {
                    // A missing directive yields false, so the option shows only when a SHOW
                    // directive exists.
                    it.value == ToggleableDirectiveValue.SHOW
                } ?: false

        val doNotShareMyInfoDirective =
            configuration.directives
                .filterIsInstance<PurrShowCaliforniaNoticesUiDirective>()
                .firstOrNull()
                ?.let {
                    it.value == ToggleableDirectiveValue.SHOW
                } ?: false

        // showDataSaleOptOut is true unless the directive is HIDE. With no directive, null != HIDE
        // gives true, so the opt-out shows.
        val currentState = PrivacySettingsScreenState(
            showDataSaleOptOut = dataSaleOptOutDirective?.value != DataSaleOptOutDirectiveValueV2.HIDE,
            showLimitPersonalInformationOption = limitPersonalInfoDirective,
            showDoNotSellMyInfoOption = doNotShareMyInfoDirective,
            optedIntoDataSale = dataSaleOptOutDirective?.value != DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT,
            yourPrivacySectionEnabled = privacyRepository.isYourPrivacySectionEnabled()
        )
        // The state is built on the calling dispatcher. Only the flow write switches to
        // ioDispatcher, and it replaces the whole value.
        withContext(ioDispatcher) {
            screenStateFlow.update { currentState }
        }

        // The section shows only for SHOW_OPTED_OUT. The login prompt shows whenever the user is
        // not logged in.
        val yourPrivacyCurrentState = YourPrivacyState(
            showYourPrivacySection = findDataSaleOptOutDirective()?.value == DataSaleOptOutDirectiveValueV2.SHOW_OPTED_OUT,
            showLogin = !nytUser.isLoggedIn
        )
        withContext(ioDispatcher) {
            yourPrivacyStateFlow.update { yourPrivacyCurrentState }
        }

    }

}
