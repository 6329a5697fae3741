/*
 * Request body carrying a single integer rating, written as {"rating": n}.
 */
package com.peltador.cooking_network.service.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserRatingRequestBody(
    val rating: Int
)
