/*
 * Holds a saved recipe collection decoded from JSON; every property is nullable, so any key may be
 * absent or null.
 */
package com.peltador.cooking.restmodels.models.savedresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRecipeResponse(
        val collectables: List<Collectable>?,
        val collectables_count: Int?,
        val description: String?,
        val id: String?,
        val image: SavedResponseImage?,
        val meta: Meta?,
        val name: String?,
        val type: String?,
        val url: String?
)
