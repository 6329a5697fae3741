package com.peltador.android.ads.brandmetrics.network.model

import com.squareup.moshi.JsonClass as c25
import com.squareup.moshi.Json as t15

/**
 * Both fields have defaults, so a missing key yields false or null.
 */
@c25(generateAdapter = true)
data class SurveyEligibilityResponse(
    @t15(name = "eligible") val eligible: Boolean = false,
    @t15(name = "id") val id: String? = null,
)
