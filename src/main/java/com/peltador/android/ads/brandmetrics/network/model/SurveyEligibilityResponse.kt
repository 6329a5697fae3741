/*
 * Holds a survey eligibility result from JSON, defaulting to not eligible with no id when a field
 * is absent.
 */
package com.peltador.android.ads.brandmetrics.network.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SurveyEligibilityResponse(
    @Json(name = "eligible") val eligible: Boolean = false,
    @Json(name = "id") val id: String? = null,
)
