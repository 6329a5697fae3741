/*
 * Declares suspend operations for privacy preferences. They query privacy directives for a list of
 * user preferences and agent info, fetch a user token from an email and password, update one named
 * preference, and update the email marketing opt-in. Each operation is declared to throw
 * PurrClientException, so callers must handle it.
 */
package unnamed

import com.peltador.android.subauth.core.purr.directive.AgentTCFInfo
import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.model.QueryPrivacyDirectivesResult
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreference
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceValue
import com.peltador.android.subauth.core.purr.network.PurrClientException

interface PurrService {
    @Throws(PurrClientException::class)
    suspend fun queryPrivacyDirectives(
        userPrivacyPreferences: List<UserPrivacyPreference>,
        tcfAgentInfo: AgentTCFInfo,
    ): QueryPrivacyDirectivesResult

    /**
     * The result is typed Any, so callers must cast it to whatever the implementation returns.
     */
    @Throws(PurrClientException::class)
    suspend fun fetchUserToken(email: String, password: String): Any

    @Throws(PurrClientException::class)
    suspend fun updatePrivacyPreference(
        purrName: UserPrivacyPreferenceName,
        purrPreference: UserPrivacyPreferenceValue,
        purrToken: String,
        permissionDirectives: List<*>
    ): Any

    @Throws(PurrClientException::class)
    suspend fun updateEmailMarketingOptIn(
        trackLoggedIn: Boolean,
        optIn: EmailMarketingOptInDirectiveValue,
        sendProfileUpdate: Boolean,
    )
}
