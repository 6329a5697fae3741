package com.peltador.android.compliance.purr.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.peltador.android.compliance.purr.MutatePrivacyPreferenceV2Mutation
import com.peltador.android.compliance.purr.PrivacyDirectivesV2Query
import com.peltador.android.compliance.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceKind
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.PurrUserPrivacyPreference
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.peltador.android.compliance.purr.model.ShowCaliforniaNoticesUiDirectiveJsonAdapter
import com.peltador.android.compliance.purr.model.ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter
import com.peltador.android.compliance.purr.model.ShowDataSaleOptOutDirectiveV2
import com.peltador.android.compliance.purr.model.ShowLimitSensitivePIUiDirective
import com.peltador.android.compliance.purr.type.UserPreferenceAction
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.PurrClient
import unnamed.UpdateUserPrivacyPrefsInputV2

/**
 * PURR's client: asks the PURR GraphQL service for the privacy directives that apply to this
 * device and user, and sends the user's choices, each with the agent's own preferences and the
 * platform's do-not-track (read through doNotTrackFunc as Purr.Builder's doNotTrackWithTimeout
 * reads it: once, within the timeout, a timeout counting as off).
 */
class PurrClientImpl(
    private val apolloClient: ApolloClient,
    private val doNotTrackFunc: suspend () -> Boolean,
    private val sourceName: String,
    private val dntTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(5),
) : PurrClient {
    private val moshi = Moshi.Builder().build()
    private val consentAdapter = ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(moshi)
    private val californiaNoticesAdapter = ShowCaliforniaNoticesUiDirectiveJsonAdapter(moshi)
    private val toggleAdapter = moshi.adapter(ToggleableDirectiveValue::class.java)
    private val dataSaleAdapter = moshi.adapter(DataSaleOptOutDirectiveValueV2::class.java)

    /** Null means not yet read; the first result is kept. */
    private var doNotTrackCache: Boolean? = null

    /**
     * The directives of the service's answer that the privacy state and screens read (consent,
     * data-sale opt-out, California notices, limit sensitive PI); null when the call brought none.
     * The agent's CCPA preference goes as the directives' params.
     */
    suspend fun queryPrivacyDirectives(agentPrefs: List<PurrUserPrivacyPreference>): List<PurrPrivacyDirective>? {
        val params = agentPrefs.filter { it.kind == PurrPrivacyPreferenceKind.AGENT && it.name == PurrPrivacyPreferenceName.CCPA }
            .map { mapOf("action" to UserPreferenceAction.NYT_SELL_PERSONAL_INFORMATION_CCPA.rawValue, "valueLocalToAgent" to it.value.name) }
        return apolloClient.query(PrivacyDirectivesV2Query(params, doNotTrackWithTimeout())).execute()
            .data?.privacyDirectives?.let(::toPublic)
    }

    /**
     * Sends the user's choice to the service with the agent's preferences; the directives that
     * follow from it, or null when the call brought none.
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
        return apolloClient.mutation(MutatePrivacyPreferenceV2Mutation(input)).execute().data?.updatedDirectives?.let(::toPublic)
    }

    /** The platform's do-not-track, read once within the timeout; a timeout is kept as off. */
    private suspend fun doNotTrackWithTimeout(): Boolean {
        if (doNotTrackCache == null) {
            doNotTrackCache = withTimeoutOrNull(dntTimeoutMillis) { doNotTrackFunc() } ?: false
        }
        return doNotTrackCache!!
    }

    private fun toPublic(directives: Map<String, Any?>): List<PurrPrivacyDirective> {
        return listOfNotNull(
            directives["showDataProcessingConsentUI"]?.let { consentAdapter.fromJsonValue(it)?.toPublic() },
            directives["showDataSaleOptOutUIV2"]?.value(dataSaleAdapter)?.let { ShowDataSaleOptOutDirectiveV2(it).toPublic() },
            directives["showCaliforniaNoticesUI"]?.let { californiaNoticesAdapter.fromJsonValue(it)?.toPublic() },
            directives["showLimitSensitivePIUI"]?.value(toggleAdapter)?.let { ShowLimitSensitivePIUiDirective(it).toPublic() },
        )
    }

    /** A directive object's "value", read with the adapter of its type. */
    private fun <T> Any.value(adapter: JsonAdapter<T>): T? = (this as? Map<*, *>)?.get("value")?.let(adapter::fromJsonValue)
}
