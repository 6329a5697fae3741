/*
 * A Moshi-generated adapter parses this promo, and all five string fields are nullable, so absent
 * keys become null.
 */
package com.peltador.cooking.restmodels.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturedPromo(
    val title: String?,
    val url: String?,
    val phoneImage: String?,
    val tabletPortraitImage: String?,
    val tabletLandscapeImage: String?
)
