/*
 * Models a saved-recipes JSON reply: a named, typed collection with its Collectable items, their
 * count and Meta page counts, every field nullable.
 */
package com.peltador.cooking.network.models.savedresponse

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
