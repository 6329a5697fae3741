/*
 * Gson-mapped summary of one collection, with collectables_count read from its snake_case key.
 */
package com.peltador.cooking_network.recipeDetail.responseModels

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields mark optional JSON values; the rest are declared required.
 */
data class CollectionNugget(
        @SerializedName("collectables_count") val collectablesCount: Int,
        val description: String?,
        val id: String,
        val image: Image?,
        val name: String,
        val slug: String,
        val type: String,
        val url: String?
)
