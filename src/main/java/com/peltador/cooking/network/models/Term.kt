/*
 * Holds one term: an Int id, a name, a type string and a count read from recipe_count. No field is
 * nullable.
 */
package com.peltador.cooking.network.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Term(

        val id: Int,

        val name: String,

        val type: String,

        @Json(name = "recipe_count")
        val recipeCount: Int
)
