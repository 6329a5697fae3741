package com.peltador.android.subauth.core.purr

import android.content.SharedPreferences
import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceKind
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrShowDataProcessingConsentDirective
import com.peltador.android.compliance.purr.directive.PurrTcfDataDirective
import com.peltador.android.compliance.purr.directive.PurrUserPrivacyPreference
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import unnamed.DefaultPrivacyPreferenceStore
import unnamed.PurrManager
import unnamed.SubAuthSource
import unnamed.TcfDataStore

/**
 * The privacy (PURR) state of this device: the directives that apply, as fetchDirectives last
 * returned them, and the preferences the user saved. Until the first fetch the configuration has
 * no directives. The privacy store keeps the device's TCF data, which the TCF directive carries
 * with the dev settings' overrides; clearCache drops the client's cached directives.
 */
class PurrSubAuthManager(
    val preferences: SharedPreferences,
    val preferenceStore: DefaultPrivacyPreferenceStore,
    val loggingEnabled: Boolean,
    /**
     * Sends a saved choice to the directives service with the saved preferences; the directives that follow from it,
     * or null.
     */
    private val sendPreference: suspend (PurrPrivacyPreferenceName, PurrPrivacyPreferenceValue, List<PurrUserPrivacyPreference>) -> List<PurrPrivacyDirective>? =
        { _, _, _ -> null },
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    override val privacyStore: TcfDataStore = TcfDataStore(preferences),
    private val clearCache: () -> Unit = {},
    /** Asks the directives service for the directives that apply, given the saved preferences. */
    private val fetchDirectives: suspend (List<PurrUserPrivacyPreference>) -> List<PurrPrivacyDirective>,
) : SubAuthSource, PurrManager {

    private val configurations = MutableStateFlow(PrivacyConfiguration(preference = savedPreference()))
    private val pendingPrompt = MutableStateFlow(consentPending(configurations.value))

    val privacyConfigurations: StateFlow<PrivacyConfiguration> = configurations

    fun currentConfiguration(): PrivacyConfiguration = configurations.value

    /** Fetches the directives for the current user; the configuration carries the saved preference. */
    suspend fun fetchConfiguration(): PrivacyConfiguration {
        val configuration = PrivacyConfiguration(withTcfData(fetchDirectives(preferenceStore.storedPreferences().orEmpty())), savedPreference())
        publish(configuration)
        return configuration
    }

    /**
     * Saves the user's choice; it answers the consent prompt. The choice then goes to the service with the saved
     * preferences, whose directives for it replace the current ones.
     */
    override fun setPreference(name: PurrPrivacyPreferenceName, value: PurrPrivacyPreferenceValue): PrivacyConfiguration {
        preferenceStore.add(PurrUserPrivacyPreference(name, value, PurrPrivacyPreferenceKind.AGENT))
        val configuration = configurations.value.copy(preference = savedPreference())
        publish(configuration)
        scope.launch {
            sendPreference(name, value, preferenceStore.storedPreferences().orEmpty())?.let { publish(configurations.value.copy(directives = withTcfData(it))) }
        }
        return configuration
    }

    override fun currentPrivacyConfiguration(): PrivacyConfiguration = configurations.value

    override fun privacyConfigurationFlow(): Flow<PrivacyConfiguration> = configurations

    override suspend fun getDirectives(): PrivacyConfiguration = fetchConfiguration()

    /** A new user's directives are fetched past the cache, with the preferences saved for the new user. */
    override suspend fun activeUserHasChanged(isLogout: Boolean): PrivacyConfiguration {
        clearCache()
        updateConsent(isLogout)
        return fetchConfiguration()
    }

    override fun refreshDirectives() {
        clearCache()
        scope.launch { fetchConfiguration() }
    }

    override fun clearDirectivesCache() = clearCache()

    override fun applySavedTcfOverride() {
        privacyStore.applySavedTcfOverride()
        refreshDirectives()
    }

    override fun applySavedTcfHashesOverride() {
        privacyStore.applySavedTcfHashesOverride()
        refreshDirectives()
    }

    override fun applyAcceptAllTcfOverride() = publish(configurations.value.let { it.copy(directives = withTcfData(it.directives)) })

    override fun applyRejectAllTcfOverride() = applyAcceptAllTcfOverride()

    override fun applySavedGppOverride() {
        privacyStore.applySavedGppOverride()
        publish(configurations.value.let { it.copy(directives = withTcfData(it.directives)) })
    }

    /**
     * The directives with the TCF directive as the device sees it (the privacy store's overrides and kept data); an
     * answer without TCF data (the preference mutation's) keeps the current notice. Without any TCF data there is none.
     */
    private fun withTcfData(directives: List<PurrPrivacyDirective>): List<PurrPrivacyDirective> {
        val given = directives.filterIsInstance<PurrTcfDataDirective>().firstOrNull()
            ?: configurations.value.getDirective(PurrTcfDataDirective::class.java)?.copy(tcString = null, noticeVersion = null, gppString = null)
        val kept = privacyStore.getCurrentPrivacy()
        if (given == null && kept.tcfString == null && kept.gppString == null) return directives
        return directives.filterNot { it is PurrTcfDataDirective } + privacyStore.withOverrides(given)
    }

    override fun shouldShowPrompt(isPostLogin: Boolean): Boolean = !isPostLogin && pendingPrompt.value

    override fun pendingPromptState(): StateFlow<Boolean> = pendingPrompt

    /** A new user gets the prompt again unless a preference is saved for this device. */
    override suspend fun updateConsent(isAnonymous: Boolean) {
        preferenceStore.invalidate()
        publish(configurations.value.copy(preference = savedPreference()))
    }

    private fun publish(configuration: PrivacyConfiguration) {
        configurations.value = configuration
        pendingPrompt.value = consentPending(configuration)
    }

    private fun consentPending(configuration: PrivacyConfiguration): Boolean =
        configuration.getDirective(PurrShowDataProcessingConsentDirective::class.java)?.value ==
            ToggleableDirectiveValue.SHOW && configuration.preference == null

    private fun savedPreference(): PurrUserPrivacyPreference? =
        preferenceStore.storedPreferences()?.lastOrNull()
}
