/*
 * Holds an optional caption, credit and Crop list; @JsonClass requests a generated Moshi adapter.
 */
package com.peltador.cooking.network.recipeDetail.responseModels

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Related(
        val caption: String?,
        val credit: String?,
        val crops: List<Crop>?
)
