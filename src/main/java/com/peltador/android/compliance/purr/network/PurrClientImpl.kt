package com.peltador.android.compliance.purr.network

import android.content.SharedPreferences
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.compliance.purr.MutatePrivacyPreferenceV2Mutation
import com.peltador.android.compliance.purr.PrivacyDirectivesV2Query
import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceKind
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrUserPrivacyPreference
import com.peltador.android.compliance.purr.type.UserPreferenceAction
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.PurrResponseParser
import unnamed.TcfDataStore
import unnamed.TcfPurrResponseParser
import unnamed.UpdateUserPrivacyPrefsInputV2

/**
 * PURR's client: asks the PURR GraphQL service for the privacy directives that apply to this
 * device and user, and sends the user's choices, each with the agent's own preferences and the
 * platform's do-not-track (read through doNotTrackFunc as Purr.Builder's doNotTrackWithTimeout
 * reads it: once, within the timeout, a timeout counting as off). The directives query sends the
 * device's TC string (kept in sharedPrefs) as the agent's TCF data; purrResponseParser reads the
 * directives and tcfPurrResponseParser the TCF directive. Each answer is cached in sharedPrefs for
 * the same question, for the cache lifetime the PURR dev setting sets (6 hours by default); a
 * choice sent or clearCache drops it.
 */
class PurrClientImpl(
    private val apolloClient: ApolloClient,
    private val doNotTrackFunc: suspend () -> Boolean,
    private val purrResponseParser: PurrResponseParser,
    private val tcfPurrResponseParser: TcfPurrResponseParser,
    private val sourceName: String,
    private val sharedPrefs: SharedPreferences,
    private val dntTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(5),
) {
    private val answerAdapter = Moshi.Builder().build()
        .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /** Null means not yet read; the first result is kept. */
    private var doNotTrackCache: Boolean? = null

    /**
     * The directives of the service's answer that the privacy state and screens read (consent,
     * data-sale opt-out, California notices, limit sensitive PI, and the TCF data); null when the
     * call brought none. The agent's CCPA preference goes as the directives' params.
     */
    suspend fun queryPrivacyDirectives(agentPrefs: List<PurrUserPrivacyPreference>): List<PurrPrivacyDirective>? {
        val params = agentPrefs.filter { it.kind == PurrPrivacyPreferenceKind.AGENT && it.name == PurrPrivacyPreferenceName.CCPA }
            .map { mapOf("action" to UserPreferenceAction.NYT_SELL_PERSONAL_INFORMATION_CCPA.rawValue, "valueLocalToAgent" to it.value.name) }
        val tcfString = TcfDataStore(sharedPrefs).getCurrentPrivacy().tcfString
        val dntOn = doNotTrackWithTimeout()
        val question = "$params|$dntOn|$tcfString"
        val data = cachedAnswer(question)
            ?: apolloClient.query(PrivacyDirectivesV2Query(params, dntOn, tcfString)).execute().data?.also { cache(question, it) }
        val directives = data?.privacyDirectives ?: return null
        return purrResponseParser.parse(directives) + listOfNotNull(tcfPurrResponseParser.parse(data.tcfPref, data.currentTcfNotice, data.gppData))
    }

    /**
     * Sends the user's choice to the service with the agent's preferences; the directives that
     * follow from it, or null when the call brought none. The cached answer no longer holds.
     */
    suspend fun setPrivacyPreference(
        name: PurrPrivacyPreferenceName,
        value: PurrPrivacyPreferenceValue,
        agentPrefs: List<PurrUserPrivacyPreference>,
    ): List<PurrPrivacyDirective>? {
        val input = UpdateUserPrivacyPrefsInputV2(
            UserPrivacyPrefsName.valueOf(name.name), UserPrivacyPrefsValue.valueOf(value.name), sourceName,
            ArrayList(agentPrefs.filter { it.kind == PurrPrivacyPreferenceKind.AGENT }), doNotTrackWithTimeout(), Optional.Absent,
        )
        clearCache()
        return apolloClient.mutation(MutatePrivacyPreferenceV2Mutation(input)).execute().data?.updatedDirectives?.let(purrResponseParser::parse)
    }

    fun clearCache() {
        sharedPrefs.edit().remove(CACHE_QUESTION_KEY).remove(CACHE_TIME_KEY).remove(CACHE_ANSWER_KEY).apply()
    }

    /** The cached answer to the same question while the cache lifetime lasts, or null. */
    private fun cachedAnswer(question: String): PrivacyDirectivesV2Query.Data? {
        if (sharedPrefs.getString(CACHE_QUESTION_KEY, null) != question) return null
        val lifetimeSeconds = sharedPrefs.getString(CACHE_LIFETIME_KEY, null)?.toLongOrNull() ?: DEFAULT_CACHE_LIFETIME_SECONDS
        val age = System.currentTimeMillis() - sharedPrefs.getLong(CACHE_TIME_KEY, 0L)
        if (age < 0 || age >= TimeUnit.SECONDS.toMillis(lifetimeSeconds)) return null
        val answer = sharedPrefs.getString(CACHE_ANSWER_KEY, null)?.let(answerAdapter::fromJson) ?: return null
        @Suppress("UNCHECKED_CAST")
        return PrivacyDirectivesV2Query.Data(
            answer["privacyDirectivesV2"] as? Map<String, Any?>, answer["tcfPref"] as? Map<String, Any?>,
            answer["currentTcfNotice"] as? Map<String, Any?>, answer["gppData"] as? Map<String, Any?>,
        )
    }

    private fun cache(question: String, data: PrivacyDirectivesV2Query.Data) {
        val answer = mapOf("privacyDirectivesV2" to data.privacyDirectives, "tcfPref" to data.tcfPref,
            "currentTcfNotice" to data.currentTcfNotice, "gppData" to data.gppData)
        sharedPrefs.edit().putString(CACHE_QUESTION_KEY, question).putLong(CACHE_TIME_KEY, System.currentTimeMillis())
            .putString(CACHE_ANSWER_KEY, answerAdapter.toJson(answer)).apply()
    }

    /** The platform's do-not-track, read once within the timeout; a timeout is kept as off. */
    private suspend fun doNotTrackWithTimeout(): Boolean {
        if (doNotTrackCache == null) {
            doNotTrackCache = withTimeoutOrNull(dntTimeoutMillis) { doNotTrackFunc() } ?: false
        }
        return doNotTrackCache!!
    }

    companion object {
        /** The PURR dev setting's directive cache lifetime, in seconds. */
        const val CACHE_LIFETIME_KEY = "Purr.Directives.CacheTTL.BetaSetting"
        const val DEFAULT_CACHE_LIFETIME_SECONDS = 21600L
        private const val CACHE_QUESTION_KEY = "purr_directives_cache_question"
        private const val CACHE_TIME_KEY = "purr_directives_cache_time"
        private const val CACHE_ANSWER_KEY = "purr_directives_cache_answer"
    }
}
