/*
 * Keeps the privacy configuration in sync with SubAuth, holding the raw value and a version with
 * the optional directive overrides applied. Construction seeds both from SubAuth, then launches
 * client setup, a setup action per de-duplicated directives emission, and TCF and terms-of-service
 * analytics collectors in one supervised scope. Fetches and user changes go through
 * updateConfiguration, which also persists the effective value as a cookie.
 */
package com.peltador.cooking.integrations.subauth.purr.client

import kotlinx.coroutines.CoroutineDispatcher
import com.peltador.android.subauth.core.purr.PurrSubAuthManager
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrDirectiveOverrider
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceKind

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import unnamed.AnalyticsFlows
import unnamed.AnalyticsSource
import unnamed.ConfigurationKeySelector
import unnamed.ConfigurationListener
import unnamed.DirectivesStateFlow
import unnamed.PurrConfigurationSource
import unnamed.PurrEventSource
import unnamed.PurrManager
import unnamed.RuntimeLogger
import unnamed.SubAuthSource
import com.peltador.cooking.purr.PurrCookiePersister

/**
 * The PurrManager members are delegated to subAuth, so subAuth must be a PurrSubAuthManager or
 * construction throws ClassCastException.
 */
class PurrConfigurationManager(
    override val subAuth: SubAuthSource,
    analytics: AnalyticsSource,
    val configurationStore: PurrCookiePersister,
    val directiveOverrider: PurrDirectiveOverrider?,
    searchScope: CoroutineDispatcher,
    val eventSource: PurrEventSource
) :
    PurrConfigurationSource,
    ConfigurationListener,
    PurrManager by (subAuth as PurrSubAuthManager) {

    /** The log-in manager's user change (isAnonymous after a log-out) refetches the directives for the new user. */
    override suspend fun updateConsent(isAnonymous: Boolean) {
        // The returned configuration is discarded; the updated fields stay readable via
        // getPrivacyConfiguration.
        activeUserHasChanged(isAnonymous)
    }

    var lastConfiguration: PrivacyConfiguration
    var effectiveConfiguration: PrivacyConfiguration
    val directivesFlow: DirectivesStateFlow

    init {
        // SupervisorJob keeps a failure in one launched collector from cancelling the others; all
        // run on the given dispatcher.
        val scope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + searchScope)
        val subAuthManager = subAuth as PurrSubAuthManager
        // Both fields are set before any coroutine is launched, so getPrivacyConfiguration has a
        // value before the first fetch.
        lastConfiguration = subAuthManager.currentConfiguration()
        effectiveConfiguration = directiveOverrider?.applyOverrides(lastConfiguration) ?: lastConfiguration
        // Emits the configurations from SubAuth with the directive overrides applied
        directivesFlow = DirectivesStateFlow(
            subAuthManager.privacyConfigurations.distinctUntilChangedBy(ConfigurationKeySelector(9)),
            this,
            7
        )
        scope.launch(block = purrManagerClientSetup(this))
        // Every configuration reaching directivesFlow is passed to the setup action built for this
        // manager.
        directivesFlow.onEach(purrManagerSetupAction(this)).launchIn(scope)
        // The analytics source must also be AnalyticsFlows; TCF and terms-of-service events each
        // get their own collector in the same scope.
        val analyticsFlows = analytics as AnalyticsFlows
        analyticsFlows.tcfEvents.onEach(
            tcfAnalyticsCollector(
                this
            )
        ).launchIn(scope)
        analyticsFlows.tosEvents.onEach(
            tosAnalyticsCollector(
                this
            )
        ).launchIn(scope)
    }

    override suspend fun activeUserHasChanged(isLogout: Boolean): PrivacyConfiguration {
        val subAuthManager = subAuth as PurrSubAuthManager
        val prefs = subAuthManager.preferences
        val updater = subAuthManager.preferenceStore
        if (subAuthManager.loggingEnabled) {
            val logger = RuntimeLogger.tree
            logger.tag("PURR")
            logger.log("activeUserHasChanged: isLogout: $isLogout")
        }
        // Example: three stored preferences with one of kind AGENT leave the store holding only
        // that one; with nothing stored, nothing is cleared.
        if (isLogout) {
            val storedPreferences = updater.storedPreferences()
            if (storedPreferences != null) {
                updater.clear()
                // Only the agent preferences survive a logout
                storedPreferences
                    .filter { it.kind == PurrPrivacyPreferenceKind.AGENT }
                    .forEach { updater.add(it) }
            }
            // The opt-in key is removed, and the message logged, only when the key is present.
            if (prefs.contains("last_email_opt_in")) {
                prefs.edit().remove("last_email_opt_in").apply()
                RuntimeLogger.tree.logMessage("Logged out. Removing last email opt in failed attempt. Will not retry.")
            }
        }
        // Invalidation runs for both logins and logouts, before SubAuth is asked for the new
        // user's configuration.
        updater.invalidate()
        // The configuration is refetched for the new user, past the cached directives, and both
        // configuration fields and the cookie are updated.
        updateConfiguration(subAuthManager.activeUserHasChanged(isLogout))
        return effectiveConfiguration
    }

    /**
     * Unlike getPrivacyConfiguration, this always fetches and overwrites the cached fields and
     * cookie before returning the overridden result.
     */
    override suspend fun getDirectives(): PrivacyConfiguration {
        updateConfiguration((subAuth as PurrSubAuthManager).fetchConfiguration())
        return effectiveConfiguration
    }

    override fun getPrivacyConfiguration(): PrivacyConfiguration = effectiveConfiguration

    /**
     * lastConfiguration keeps the raw value while the field and cookie get the overridden one;
     * with no overrider all three match.
     */
    fun updateConfiguration(configuration: PrivacyConfiguration) {
        lastConfiguration = configuration
        val effectiveConfiguration = directiveOverrider?.applyOverrides(configuration) ?: configuration
        this.effectiveConfiguration = effectiveConfiguration
        configurationStore.persistAsCookie(effectiveConfiguration)
    }
}
