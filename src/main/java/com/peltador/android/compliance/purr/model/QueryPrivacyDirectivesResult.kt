/*
 * Pairs queried privacy directives with TCF preference data; Moshi generates its JSON adapter.
 */
package com.peltador.android.compliance.purr.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryPrivacyDirectivesResult(
    val privacyDirectives: PrivacyDirectives,
    val tcfPreferenceData: TcfPreferenceData
)
