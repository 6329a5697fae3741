/*
 * Wraps a privacy manager so callers see its privacy configuration with optional local directive
 * overrides applied, and persists each applied result as a cookie. Construction reads the
 * manager's current configuration synchronously, then starts coroutines on a shared scope that
 * fetch directives, follow the manager's configuration flow and, when Embrace is enabled, log
 * consent-UI events. Every new configuration, whether from the flow, getDirectives, a user change
 * or a GDPR preference change, goes through applyConfiguration. That method stores the overridden
 * version, which currentConfiguration, gdprOptOutStatus and the subauth callbacks read.
 */
package com.peltador.cooking.purr.client

import androidx.lifecycle.c

import com.peltador.android.compliance.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.peltador.cooking.integrations.subauth.CookingSubauthPurrMutableConfig
import com.peltador.cooking.purr.PurrCookiePersister
import com.peltador.cooking.purr.client.contracts.models.PurrGDPROptOutStatus

import io.embrace.android.embracesdk.Embrace

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import unnamed.EmbraceFlags
import unnamed.ErrorReporter
import unnamed.PurrManager
import unnamed.PurrManagerClient
import unnamed.PurrUI
import unnamed.TcfEvent
import unnamed.emailMarketingUIConfig
import unnamed.shouldShowCaliforniaNotices

class PurrManagerClientImpl(
    private val purrManager: PurrManager,
    private val purrUIClientAPI: PurrUI,
    private val cookiePersister: PurrCookiePersister,
    private val directiveOverrider: PurrDirectiveOverrider?,
    private val defaultDispatcher: CoroutineDispatcher,
    private val cookingSubauthPurrConfig: CookingSubauthPurrMutableConfig,
) :
    PurrManagerClient, c {

    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the other collectors
     * launched on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + defaultDispatcher)

    /**
     * The configuration as received from the manager, while effectiveConfiguration holds it after
     * overrides; with a null directiveOverrider the two are the same object.
     */
    private var originalConfiguration: PrivacyConfiguration
    private var effectiveConfiguration: PrivacyConfiguration

    override val currentConfiguration: PrivacyConfiguration
        get() = effectiveConfiguration

    private var hasAppliedConfiguration: Boolean = false

    override val configurationFlow: Flow<PrivacyConfiguration>

    /**
     * Falls back to HIDE and logs a warning when the directive is absent, so reading
     * gdprOptOutStatus never fails on a configuration that lacks it.
     */
    private fun PrivacyConfiguration.getDataProcessingValue(): DataProcessingPreferenceDirectiveValue {
        return getDirective(PurrShowDataProcessingPreferenceDirective::class.java)?.value
            ?: DataProcessingPreferenceDirectiveValue.HIDE.also {
                ErrorReporter.warn("GDPR Privacy Control Status directive not found")
            }
    }

    /**
     * Because this when is exhaustive over the enum, adding a new directive value stops
     * compilation until it is mapped here.
     */
    private fun DataProcessingPreferenceDirectiveValue.toGDPROptOutStatus(): PurrGDPROptOutStatus =
        when (this) {
            DataProcessingPreferenceDirectiveValue.HIDE -> PurrGDPROptOutStatus.HIDE
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN -> PurrGDPROptOutStatus.ALLOW_OPT_IN
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_OUT -> PurrGDPROptOutStatus.ALLOW_OPT_OUT
            DataProcessingPreferenceDirectiveValue.ALLOW_OPT_IN_OR_OUT -> PurrGDPROptOutStatus.ALLOW_OPT_IN_OR_OUT
        }

    /**
     * Recomputed on every read, so after optOutGDPR applies a configuration whose directive is
     * ALLOW_OPT_OUT, this returns ALLOW_OPT_OUT, and a configuration without the directive gives
     * HIDE.
     */
    override val gdprOptOutStatus: PurrGDPROptOutStatus
        get() = effectiveConfiguration.getDataProcessingValue().toGDPROptOutStatus()

    init {
        // Both configuration fields must be set before the setup calls below, because the
        // callbacks and coroutines they start read effectiveConfiguration.
        originalConfiguration = purrManager.currentPrivacyConfiguration()
        effectiveConfiguration =
            directiveOverrider?.applyOverrides(originalConfiguration) ?: originalConfiguration

        // Emits the manager's configurations with the local overrides applied
        configurationFlow = purrManager.privacyConfigurationFlow().map {
            directiveOverrider?.applyOverrides(it) ?: it
        }
        // Runs after configurationFlow is assigned, since setup starts collecting it.
        setupPurrManagerClient()
        setupTcfAnalytics()
    }


    /**
     * Accept-all, reject-all and custom-save outcomes go to Embrace as info logs split by success,
     * and screens being shown are recorded as breadcrumbs.
     */
    private fun logTcfEvent(event: TcfEvent) {
        when (event) {
            is TcfEvent.ManageSettings.AcceptAll -> {
                if (event.isSuccess())
                    Embrace.getInstance().logInfo("TCF Accept All - Success")
                else
                    Embrace.getInstance().logInfo("TCF Accept All - Failure")
            }

            TcfEvent.BlockerCard.Shown -> {
                Embrace.getInstance()
                    .logBreadcrumb("TCF Blocker Card Shown to user")
            }

            is TcfEvent.CustomSave -> {
                if (event.isSuccess())
                    Embrace.getInstance()
                        .logInfo("TCF Custom Save - Success")
                else
                    Embrace.getInstance()
                        .logInfo("TCF Custom Save - Failure")
            }

            TcfEvent.ManageSettings.Shown -> {
                Embrace.getInstance()
                    .logBreadcrumb("TCF Manage Settings Page Shown to user")
            }

            is TcfEvent.ManageSettings.RejectAll -> {
                if (event.isSuccess())
                    Embrace.getInstance()
                        .logInfo("TCF Reject All - Success")
                else
                    Embrace.getInstance()
                        .logInfo("TCF Reject All - Failure")
            }
        }
    }

    private fun setupPurrManagerClient() {
        // Fetches directives off the constructing thread; getDirectives also applies them and
        // writes the cookie.
        scope.launch {
            val directives = getDirectives()
            ErrorReporter.debug { "Initialized privacy configuration for PurrManager: $directives" }
        }

        // The lambdas read effectiveConfiguration when invoked, so later updates reach subauth
        // without registering again.
        cookingSubauthPurrConfig.setShouldShowCaliforniaNotices {
            effectiveConfiguration.shouldShowCaliforniaNotices()
        }
        cookingSubauthPurrConfig.setEmailMarketingOptIn {
            effectiveConfiguration.emailMarketingUIConfig()
        }

        // Each emitted configuration is stored and persisted as a cookie for as long as the scope
        // stays active.
        configurationFlow.onEach { configuration ->
            applyConfiguration(configuration)
        }.launchIn(scope)

    }

    private fun setupTcfAnalytics() {
        // When Embrace is disabled, no collector is started and TCF events are not observed here.
        if (EmbraceFlags.IS_EMBRACE_ENABLED) {
            purrUIClientAPI.tcfEvents()
                .onEach { event ->
                    logTcfEvent(event)
                }.launchIn(scope)
        }
    }

    /**
     * This is the single point that keeps both fields and the cookie in step; the cookie receives
     * the overridden configuration, not the manager's raw one.
     */
    private fun applyConfiguration(configuration: PrivacyConfiguration) {
        originalConfiguration = configuration
        effectiveConfiguration =
            directiveOverrider?.applyOverrides(configuration) ?: configuration
        hasAppliedConfiguration = true
        cookiePersister.persistAsCookie(effectiveConfiguration)
    }

    /**
     * Returns the overridden configuration rather than the manager's raw result.
     */
    override suspend fun getDirectives(): PrivacyConfiguration {
        applyConfiguration(purrManager.getDirectives())
        return effectiveConfiguration
    }


    /**
     * Whatever configuration the manager returns for the new user, or after logout, replaces the
     * current one and is persisted.
     */
    override suspend fun activeUserHasChanged(isLogout: Boolean) {
        val activeUser = purrManager.activeUserHasChanged(isLogout)
        applyConfiguration(activeUser)
    }

    /**
     * The manager's updated configuration is applied before returning, so gdprOptOutStatus
     * reflects the new preference as soon as this call completes.
     */
    override suspend fun optInGDPR() =
        applyConfiguration(
            purrManager.setPreference(
                PurrPrivacyPreferenceName.GDPR,
                PurrPrivacyPreferenceValue.OPT_IN
            )
        )

    override suspend fun optOutGDPR() =
        applyConfiguration(
            purrManager.setPreference(
                PurrPrivacyPreferenceName.GDPR,
                PurrPrivacyPreferenceValue.OPT_OUT
            )
        )

}
