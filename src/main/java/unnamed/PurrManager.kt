package unnamed

import com.peltador.android.compliance.purr.directive.PrivacyConfiguration
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The privacy (PURR) state: the privacy configuration and its flow, the directives fetched, cached and refreshed,
 * the user's choices, the consent prompt state, and the dev settings' TCF and GPP overrides.
 */
interface PurrManager {
    /** True when the consent prompt is to be shown; right after a log-in it waits. */
    fun shouldShowPrompt(isPostLogin: Boolean): Boolean

    /** True while a consent prompt waits for the user's answer. */
    fun pendingPromptState(): StateFlow<Boolean>

    /** The logged-in user changed; isAnonymous is true after a log-out. */
    suspend fun updateConsent(isAnonymous: Boolean)

    fun currentPrivacyConfiguration(): PrivacyConfiguration

    fun privacyConfigurationFlow(): Flow<PrivacyConfiguration>

    /** The directives for the current user, from the cache while it lasts. */
    suspend fun getDirectives(): PrivacyConfiguration

    /** The user logged in or out: the cached directives are dropped and fetched for the new user. */
    suspend fun activeUserHasChanged(isLogout: Boolean): PrivacyConfiguration

    /** Saves the user's choice and sends it to the service; the configuration with it. */
    fun setPreference(name: PurrPrivacyPreferenceName, value: PurrPrivacyPreferenceValue): PrivacyConfiguration

    /** Fetches the directives again, past the cache. */
    fun refreshDirectives()

    fun clearDirectivesCache()

    fun applySavedTcfOverride()

    fun applySavedTcfHashesOverride()

    fun applyAcceptAllTcfOverride()

    fun applyRejectAllTcfOverride()

    fun applySavedGppOverride()
}
