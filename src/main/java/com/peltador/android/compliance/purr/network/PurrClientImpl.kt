package com.peltador.android.compliance.purr.network

import com.apollographql.apollo.ApolloClient
import com.peltador.android.compliance.purr.MutatePrivacyPreferenceV2Mutation
import com.peltador.android.compliance.purr.PrivacyDirectivesV2Query
import com.peltador.android.compliance.purr.directive.DataSaleOptOutDirectiveValueV2
import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.compliance.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.compliance.purr.directive.ToggleableDirectiveValue
import com.peltador.android.compliance.purr.model.ShowCaliforniaNoticesUiDirectiveJsonAdapter
import com.peltador.android.compliance.purr.model.ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter
import com.peltador.android.compliance.purr.model.ShowDataSaleOptOutDirectiveV2
import com.peltador.android.compliance.purr.model.ShowLimitSensitivePIUiDirective
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.PurrClient

/**
 * PURR's client: asks the PURR GraphQL service for the privacy directives that apply to this
 * device and user.
 */
class PurrClientImpl(private val apolloClient: ApolloClient, private val sourceName: String) : PurrClient {
    private val moshi = Moshi.Builder().build()
    private val consentAdapter = ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(moshi)
    private val californiaNoticesAdapter = ShowCaliforniaNoticesUiDirectiveJsonAdapter(moshi)
    private val toggleAdapter = moshi.adapter(ToggleableDirectiveValue::class.java)
    private val dataSaleAdapter = moshi.adapter(DataSaleOptOutDirectiveValueV2::class.java)

    /**
     * The directives of the service's answer that the privacy state and screens read (consent,
     * data-sale opt-out, California notices, limit sensitive PI); null when the call brought none.
     */
    suspend fun queryPrivacyDirectives(): List<PurrPrivacyDirective>? {
        return apolloClient.query(PrivacyDirectivesV2Query()).execute().data?.privacyDirectives?.let(::toPublic)
    }

    /**
     * Sends the user's choice to the service; the directives that follow from it, or null when the call brought none.
     * No do-not-track source is part of this build, so the platform's do-not-track is sent as off.
     */
    suspend fun setPrivacyPreference(name: PurrPrivacyPreferenceName, value: PurrPrivacyPreferenceValue): List<PurrPrivacyDirective>? =
        apolloClient.mutation(MutatePrivacyPreferenceV2Mutation(name.name, value.name, sourceName, false))
            .execute().data?.updatedDirectives?.let(::toPublic)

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
