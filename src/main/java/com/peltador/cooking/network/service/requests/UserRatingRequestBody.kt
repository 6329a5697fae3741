/*
 * Holds a single integer rating, and Moshi generates its JSON adapter from the annotation.
 */
package com.peltador.cooking.network.service.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserRatingRequestBody(val rating: Int)
