package com.peltador.cooking.network.models.recipebox

import com.squareup.moshi.JsonClass

/** The body of a 403 for a shared folder's token: the error names what is wrong with the token. */
@JsonClass(generateAdapter = true)
data class TokenErrorResponse(
    val error: String? = null
)
