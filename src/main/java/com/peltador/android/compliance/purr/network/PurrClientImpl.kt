package com.peltador.android.compliance.purr.network

import com.apollographql.apollo.ApolloClient
import com.peltador.android.compliance.purr.PrivacyDirectivesV2Query
import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective
import com.peltador.android.compliance.purr.model.ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter
import com.squareup.moshi.Moshi
import unnamed.PurrClient

/**
 * PURR's client: asks the PURR GraphQL service for the privacy directives that apply to this
 * device and user.
 */
class PurrClientImpl(private val apolloClient: ApolloClient) : PurrClient {
    private val consentAdapter = ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(Moshi.Builder().build())

    /** The directives of the service's answer; null when the call brought none (no answer, an error). */
    suspend fun queryPrivacyDirectives(): List<PurrPrivacyDirective>? {
        val directives = apolloClient.query(PrivacyDirectivesV2Query()).execute().data?.privacyDirectives ?: return null
        return listOfNotNull(directives["showDataProcessingConsentUI"]?.let { consentAdapter.fromJsonValue(it)?.toPublic() })
    }
}
