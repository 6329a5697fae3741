package com.peltador.cooking_network.service.requests

import com.squareup.moshi.JsonClass as JsonClassAnnotation

/**
 * The rating is sent as given; no range is enforced here.
 */
@JsonClassAnnotation(generateAdapter = true)
class UserRatingRequestBody(
    val rating: Int
)
