/*
 * Moshi adapter between JSON strings and CookingUrl. Unlike the nullable uri adapters, an invalid
 * string throws JsonDataException, which fails the enclosing JSON read.
 */
package com.peltador.cooking.network

import com.peltador.cooking.common.models.CookingUrl
import com.peltador.cooking.common.models.asCookingUrl
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

object CookingUrlAdapter {
    @FromJson
    fun fromJson(uriString: String): CookingUrl = uriString.asCookingUrl()
        ?: throw JsonDataException("invalid cooking url $uriString")

    @ToJson
    fun toJson(cookingUrl: CookingUrl) = cookingUrl.toString()
}
