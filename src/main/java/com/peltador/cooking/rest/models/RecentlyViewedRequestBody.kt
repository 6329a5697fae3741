/*
 * Request body naming viewed content by id and type.
 */
package com.peltador.cooking.rest.models

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.peltador.cooking.rest.NumberToString

/**
 * id is written under the content_id key through the NumberToString adapter.
 */
data class RecentlyViewedRequestBody(@JsonAdapter(NumberToString::class) @SerializedName("content_id") val id: Long, val type: String)
