/*
 * Carries eight nullable string fields that Moshi reads and writes as JSON, with @Json mapping the
 * keys imp_id and req_id onto impId and reqId.
 */
package com.peltador.cooking.features.inspiration.model.api.personalizedvideosresponse

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingParams(
    val algo: String?,
    val fellback: String?,
    @Json(name = "imp_id")
    val impId: String?,
    val isPersonalizationFailover: String?,
    val pool: String?,
    @Json(name = "req_id")
    val reqId: String?,
    val surface: String?,
    val variant: String?
)
